package com.norvoria.objects;

import com.uc4.communication.Connection;

/**
 * Access to the objects of one AE session, grouped by kind of work.
 */
public class ObjectBroker {

	public final Searches searches;
	public final Common   common;
	public final Versions versions;
	public final Exports  exports;

	/**
	 * All four helpers send their requests over the one connection, so they share its login.
	 */
	public ObjectBroker(Connection conn) {
		searches = new Searches(conn);
		common   = new Common(conn);
		versions = new Versions(conn);
		exports  = new Exports(conn);
	}
}
