/*
 * Empty class with no fields or methods.
 */
package com.teldevex.mortarcloud.finance;

public class EventFinaceSite {
}
