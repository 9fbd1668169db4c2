package com.teldevex.model.oem.body;

/**
 * Request body of the sales order list; it carries only the token, time stamp and sign of RequestBody.
 */
public class SalesOrderListBody extends RequestBody {
}
