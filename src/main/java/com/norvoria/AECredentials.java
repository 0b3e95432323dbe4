/*
 * Immutable connection values of one session; StandardInitiator builds it once port and client
 * parse as integers, and returns it only after login and version check pass.
 */
package com.norvoria;

/**
 * The connection values of one AE session.
 */
public class AECredentials {

	public final String host;
	public final int    port;
	public final int    client;
	public final String login;
	public final String dept;
	public final String pwd;

	public AECredentials(String host, int port, int client, String login, String dept, String pwd) {
		this.host   = host;
		this.port   = port;
		this.client = client;
		this.login  = login;
		this.dept   = dept;
		this.pwd    = pwd;
	}
}
