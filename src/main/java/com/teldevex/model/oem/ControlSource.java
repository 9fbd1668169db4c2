/*
 * Class with no fields or methods; ControlManager creates one instance.
 */
package com.teldevex.model.oem;

public class ControlSource {
}
