package com.norvoria.objects;

import com.uc4.api.SearchResultItem;
import com.uc4.communication.Connection;
import com.uc4.communication.requests.SearchObject;

import java.io.IOException;
import java.util.List;

public class Searches {

	private final Connection conn;

	public Searches(Connection conn) {
		this.conn = conn;
	}

	/**
	 * Searches all object types for names that match the pattern ('*' and '?' supported).
	 */
	public List<SearchResultItem> searchObject(String name) throws IOException {
		SearchObject req = new SearchObject(name);
		conn.sendRequestAndWait(req);
		return req.getResults();
	}
}
