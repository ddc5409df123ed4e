package com.prirenor.topup.addmoney;

public class AddmoneyActivity extends h.k_2 {
}
