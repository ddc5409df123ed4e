/*
 * Plain mutable bean whose fields stay 0 or null until their setters run. The adapter reads name
 * and logo. AddBalanceActivityTest expects id, name, number and logo to travel as extras to the
 * add-money screen.
 */
package com.prirenor.topup.model;

/** A mobile banking gateway that money can be added through. */
public class MobileGateway {

    private int id;
    private String name;
    private String number;
    private String sending_type;
    private String logo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSending_type(String sending_type) {
        this.sending_type = sending_type;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
