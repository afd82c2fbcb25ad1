// Stand-in for the shield security API.
package com.melnelor.dcc.security.auth.api;

import com.melnelor.dcc.security.api.account.BaseUserDTO;

import java.util.List;

public interface AgentSupplier {

    List<BaseUserDTO> getAgents(String username);

    List<BaseUserDTO> getGrantors(String username);

    boolean existsAgent(String grantorLoginname, String agentLoginname);
}
