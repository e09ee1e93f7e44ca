/*
 * Holds no fields and no activity; _process_globals sets nothing up.
 */
package com.dallatec.practical.demo;

/** The code module galleria: process globals only. */
public class galleria {
	public static String _process_globals() throws Exception {
		return "";
	}
}
