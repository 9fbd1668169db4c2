package com.teldevex.mortarcloud.event;

/**
 * A product search typed in the commodity centre, for the list at the given tab position.
 */
public class ProductsSearchEvent {

    private String name;
    private int position;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
