/*
 * Carries a device's identity and status values, two counters, a ClientBean and a TopoBean list,
 * all through plain get and set methods; only toString has logic. It is marked Serializable, so
 * every object stored in its fields must also be serializable for Java serialization to succeed.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Animal implements Serializable {

	private boolean Online;
	private int ID;
	private String Hostname;
	private String Product;
	private String IP;
	private String Mac;
	/**
	 * name and headId are public, so code can write them directly without calling setName or
	 * setHeadId; getName reads this same field.
	 */
	public String name;
	public String headId;
	private String Type;
	private String Sn;
	private int TopoPID;
	private int total;
	private int onlineNum;
	private ClientBean client;
	/**
	 * Starts as an empty ArrayList, so getGroupTopo is non-null on a new object. setGroupTopo
	 * swaps in the caller's list itself, null included, and later changes to that list show here.
	 */
	private List<TopoBean> groupTopo = new ArrayList<>();


	public ClientBean getClient() {
		return client;
	}

	public List<TopoBean> getGroupTopo() {
		return groupTopo;
	}

	public String getHeadId() {
		return headId;
	}

	public String getHostname() {
		return Hostname;
	}

	public int getID() {
		return ID;
	}

	public String getIP() {
		return IP;
	}

	public String getMac() {
		return Mac;
	}

	public String getName() {
		return name;
	}

	public int getOnlineNum() {
		return onlineNum;
	}

	public String getProduct() {
		return Product;
	}

	public String getSn() {
		return Sn;
	}

	public int getTopoPID() {
		return TopoPID;
	}

	public int getTotal() {
		return total;
	}

	public String getType() {
		return Type;
	}

	public boolean isOnline() {
		return Online;
	}

	public void setClient(ClientBean client) {
		this.client = client;
	}

	public void setGroupTopo(List<TopoBean> groupTopo) {
		this.groupTopo = groupTopo;
	}

	public void setHeadId(String headId) {
		this.headId = headId;
	}

	public void setHostname(String hostname) {
		Hostname = hostname;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public void setIP(String IP) {
		this.IP = IP;
	}

	public void setMac(String mac) {
		Mac = mac;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOnline(boolean online) {
		Online = online;
	}

	public void setOnlineNum(int onlineNum) {
		this.onlineNum = onlineNum;
	}

	public void setProduct(String product) {
		Product = product;
	}

	public void setSn(String sn) {
		Sn = sn;
	}

	public void setTopoPID(int topoPID) {
		TopoPID = topoPID;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setType(String type) {
		Type = type;
	}

	@Override
	public String toString() {
		// Shows only name. For example, name "core" gives Animal[core] and an unset name gives
		// Animal[null], so two objects with the same name print alike.
		return "Animal[" + name + "]";
	}
}
