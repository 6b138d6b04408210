/*
 * Holds one project's address, location, name, timezone, web pass and numeric ID.
 */
package com.calravex.bean;

public class ProjectInfoBean {
    /**
     * Address, Location, Name, Timezone and Webpass are public, so any code can read or change
     * them without the setters. Only ID is private.
     */
    public String  Address;
    private int ID;
    public String   Location;
    public String    Name;
    public String  Timezone;
    public String  Webpass;

    public String getAddress() {
        return Address;
    }

    public int getID() {
        return ID;
    }

    public String getLocation() {
        return Location;
    }

    public String getName() {
        return Name;
    }

    public String getTimezone() {
        return Timezone;
    }

    public String getWebpass() {
        return Webpass;
    }

    /**
     * The parameter is lower-case, so the plain assignment writes the capitalized field without
     * needing this.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTimezone(String timezone) {
        Timezone = timezone;
    }

    public void setWebpass(String webpass) {
        Webpass = webpass;
    }
}
