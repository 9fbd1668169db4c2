/*
 * Declares an empty class with no fields, methods or superclass of its own.
 */
package com.teldevex.model.oem.body;

public class RequestUserBody {
}
