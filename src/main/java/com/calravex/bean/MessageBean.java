/*
 * Holds one record of two ints and five strings, with a getter and a setter per field. Values pass
 * through unchanged, so CreatedAt and UpdatedAt stay strings and are never parsed here.
 */
package com.calravex.bean;

import java.io.Serializable;

public class MessageBean implements Serializable {

    /**
     * The fields keep capitalized names while the accessors follow the getX/setX pattern. getID
     * and getStatus return int fields that read 0 until set.
     */
    private int ID;
    private String CreatedAt;
    private String UpdatedAt;
    private String Name;
    private String Username;
    private String Action;
    private int Status;

    public int getID() {
        return ID;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public String getUpdatedAt() {
        return UpdatedAt;
    }

    public String getName() {
        return Name;
    }

    public String getUsername() {
        return Username;
    }

    public String getAction() {
        return Action;
    }

    public int getStatus() {
        return Status;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setCreatedAt(String CreatedAt) {
        this.CreatedAt = CreatedAt;
    }

    public void setUpdatedAt(String UpdatedAt) {
        this.UpdatedAt = UpdatedAt;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }

    public void setAction(String Action) {
        this.Action = Action;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
