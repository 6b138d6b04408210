/*
 * Holds a titled filter group whose list of strings can be walked by position, with the bean
 * itself at position 0.
 */
package com.calravex.bean;

import java.util.List;

public class ProductFilterBean {
    private List<String> data;
    private Integer filter;
    private String title;

    public List<String> getData() {
        return data;
    }

    public Integer getFilter() {
        return filter;
    }

    /**
     * Maps a position to a row. 0 returns this bean, and any n above 0 returns data.get(n - 1);
     * with data ["a","b"], position 2 gives "b". A null data list, a negative position or one past
     * data.size() throws.
     */
    public Object getItem(int position) {
        if (position==0) return this;
        return data.get(position-1);
    }

    public String getTitle() {
        return title;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setFilter(Integer filter) {
        this.filter = filter;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints only filter. title and data are left out.
     */
    @Override
    public String toString() {
        return "ProductFilterBean{" +
                "filter=" + filter +
                '}';
    }
}
