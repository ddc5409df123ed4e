package com.prirenor.topup.screens;

public class PromoActivity extends h.k_2 {
}
