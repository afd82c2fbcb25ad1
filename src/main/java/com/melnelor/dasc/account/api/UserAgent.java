/*
 * Read view of one agent-client relation, holding the GUIDs of the agent user and the client user.
 */
package com.melnelor.dasc.account.api;

public interface UserAgent {

    String getAgentGuid();

    String getClientGuid();
}
