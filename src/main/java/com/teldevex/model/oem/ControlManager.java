/*
 * Holds a private ControlSource in exampleSource and defines no methods.
 */
package com.teldevex.model.oem;

public class ControlManager {
    private ControlSource exampleSource = new ControlSource();
}
