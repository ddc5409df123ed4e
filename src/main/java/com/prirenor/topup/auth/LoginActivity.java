package com.prirenor.topup.auth;

public class LoginActivity extends h.k_2 {
}
