/*
 * Holds one ticket type's id and display name, exposed read-only.
 */
package com.calravex.bean;

/**
 * A support ticket type.
 */
public class TicketTypeBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
