package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A solar controller's trend: [time, value] pairs and the power generated, in Wh.
 */
public class SolartrendBean implements Serializable {
    private String powergen;
    private List<List<Integer>> capacity;
    private List<List<Integer>> generation;
    private List<List<Integer>> consumption;

    public String getPowergen() {
        return powergen;
    }

    public List<List<Integer>> getCapacity() {
        return capacity;
    }

    public List<List<Integer>> getGeneration() {
        return generation;
    }

    public List<List<Integer>> getConsumption() {
        return consumption;
    }
}
