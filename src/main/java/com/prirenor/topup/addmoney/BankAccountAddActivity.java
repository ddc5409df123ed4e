package com.prirenor.topup.addmoney;

public class BankAccountAddActivity extends h.k_2 {
}
