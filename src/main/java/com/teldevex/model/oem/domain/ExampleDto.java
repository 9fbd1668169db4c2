package com.teldevex.model.oem.domain;

/**
 * Row of the example list screens, which only show a name.
 */
public class ExampleDto {

    private String name;

    public String getName() {
        return name;
    }

    /**
     * Has a setter, so rows can be filled in code as well as read.
     */
    public void setName(String name) {
        this.name = name;
    }
}
