package com.teldevex.model.oem.body;

/**
 * Request body of the sales contract list; it carries only the token, time stamp and sign of RequestBody.
 */
public class SalesPactListBody extends RequestBody {
}
