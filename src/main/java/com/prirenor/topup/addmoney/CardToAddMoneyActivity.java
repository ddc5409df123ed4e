package com.prirenor.topup.addmoney;

public class CardToAddMoneyActivity extends h.k_2 {
}
