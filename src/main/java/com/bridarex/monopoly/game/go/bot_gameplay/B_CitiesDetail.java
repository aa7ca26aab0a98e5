/*
 * One city of a saved game, as text: its id, owner (-1 for the bank), mortgage status and the
 * number of hotels and houses.
 */
package com.bridarex.monopoly.game.go.bot_gameplay;

public class B_CitiesDetail {

    private String cityId, cityOwner, mortgageStatus, hotelNo, houseNo;

    public String getCityId() { return cityId; }
    public void setCityId(String cityId) { this.cityId = cityId; }
    public String getCityOwner() { return cityOwner; }
    public void setCityOwner(String cityOwner) { this.cityOwner = cityOwner; }
    public String getMortgageStatus() { return mortgageStatus; }
    public void setMortgageStatus(String mortgageStatus) { this.mortgageStatus = mortgageStatus; }
    public String getHotelNo() { return hotelNo; }
    public void setHotelNo(String hotelNo) { this.hotelNo = hotelNo; }
    public String getHouseNo() { return houseNo; }
    public void setHouseNo(String houseNo) { this.houseNo = houseNo; }
}
