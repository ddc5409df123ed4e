package com.prirenor.topup.addmoney;

public class AllBanksActivity extends h.k_2 {
}
