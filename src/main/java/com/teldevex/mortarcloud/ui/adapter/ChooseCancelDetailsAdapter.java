/*
 * Declares ChooseCancelDetailsAdapter with no fields, methods or supertype beyond Object.
 */
package com.teldevex.mortarcloud.ui.adapter;

public class ChooseCancelDetailsAdapter {
}
