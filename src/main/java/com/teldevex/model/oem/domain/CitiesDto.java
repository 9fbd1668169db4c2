package com.teldevex.model.oem.domain;

import java.util.List;

/**
 * Province of the bundled city.json asset, with its cities under childs.
 */
public class CitiesDto {

    private String name;
    /**
     * Starts null. The getter hands back the list itself, not a copy.
     */
    private List<ChildsBeanX> childs;

    public String getName() {
        return name;
    }

    public List<ChildsBeanX> getChilds() {
        return childs;
    }

    /**
     * City of a province.
     */
    public static class ChildsBeanX {

        private String name;

        public String getName() {
            return name;
        }
    }
}
