/*
 * Exposes agent and grantor relationships as remote services. Relation records come from
 * userAgentSvc, and only those whose client and agent are both in normal status according to
 * userDmn are kept. Each kept relation is mapped to a BaseUserDTO holding the login name, name and
 * guid of either its agent side or its client side. getAgents and getGrantors share
 * convertToBaseUser, which resolves every guid with one findByGuids call and then filters in
 * memory; existsAgent delegates straight to the service.
 */
package com.melnelor.dasc.supplier.shield;

import com.melnelor.bdf.util.base.StringUtil;
import com.melnelor.dasc.account.api.UserAgent;
import com.melnelor.dasc.account.api.UserAgentDTO;
import com.melnelor.dasc.account.api.UserAgentSvc;
import com.melnelor.dasc.account.api.UserDmn;
import com.melnelor.dasc.util.CollectionUtil;
import com.melnelor.dcc.security.api.account.BaseUserDTO;
import com.melnelor.dcc.security.api.account.User;
import com.melnelor.dcc.security.auth.api.AgentSupplier;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.dubbo.config.annotation.DubboService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@DubboService
@Service
public class AgentSupplierImpl implements AgentSupplier {

    protected static final Logger logger = LoggerFactory.getLogger(AgentSupplierImpl.class);


    @Autowired
    private UserAgentSvc userAgentSvc;

    @Autowired
    UserDmn userDmn;


    @Override
    public List<BaseUserDTO> getAgents(String username) {
        // Relations in which username is the client; each result is later mapped to its agent
        // side.
        List<UserAgent> userAgents = userAgentSvc.findAgentsOfClientByLoginname(username, true);
        List<UserAgentDTO> agents = convertToBaseUser(userAgents);
        // Takes the agent fields of each surviving relation, so the caller sees the people acting
        // for username.
        return agents.stream().map(userAgentDTO -> new BaseUserDTO(userAgentDTO.getAgentLoginName(), userAgentDTO.getAgentName(), userAgentDTO.getAgentGuid())).collect(Collectors.toList());
    }

    @Override
    public List<BaseUserDTO> getGrantors(String username) {
        List<UserAgent> userGrantors = userAgentSvc.findClientsOfAgentByLoginname(username, true);
        List<UserAgentDTO> grantors = convertToBaseUser(userGrantors);
        // Same conversion as getAgents, but the client fields are taken, giving the people
        // username acts for.
        return grantors.stream().map(userAgentDTO -> new BaseUserDTO(userAgentDTO.getClientLoginName(), userAgentDTO.getClientName(), userAgentDTO.getClientGuid())).collect(Collectors.toList());
    }

    /**
     * Returns a new empty list for null or empty input; otherwise it returns the relations that
     * pass the status filter, converted by userAgentSvc.convertToVo.
     */
    List<UserAgentDTO> convertToBaseUser(List<UserAgent> userGrantors) {
        List<UserAgentDTO> dtos = new ArrayList<>();
        // Null relations and those with a blank guid are left out only of the guid list, not of
        // userGrantors. distinct removes repeats: relations (A,C) and (B,C) flatten to A,C,B,C and
        // yield A,C,B.
        if (CollectionUtil.isNotEmpty(userGrantors)) {
            //filter only active agents/grantors
            List<String> userGuids = userGrantors.stream().filter(userAgent -> Objects.nonNull(userAgent) && StringUtil.isNotBlank(userAgent.getAgentGuid()) && StringUtil.isNotBlank(userAgent.getClientGuid())).flatMap(userAgent -> Stream.of(userAgent.getAgentGuid(), userAgent.getClientGuid())).distinct().collect(Collectors.toList());
            // One batch lookup for all parties, so the filters below need no further user queries.
            List<User> users = userDmn.findByGuids(userGuids);
            if (CollectionUtil.isNotEmpty(users)) {
                // A relation survives only if its client guid and its agent guid each match a
                // loaded user for which userDmn.isNormal is true. A guid with no matching user
                // drops the relation.
                userGrantors = userGrantors.stream().filter(grantor -> {//仅保留状态正常的委托人
                    // Linear scan of users for each relation, so the cost grows with relations
                    // times users.
                    Optional<User> op = users.stream().filter(u -> StringUtil.equals(u.getGuid(), grantor.getClientGuid())).findAny();
                    if (op.isPresent()) {
                        return userDmn.isNormal(op.get());
                    }
                    return false;
                }).filter(agent -> {//仅保留状态正常的代理人
                    Optional<User> op = users.stream().filter(u -> StringUtil.equals(u.getGuid(), agent.getAgentGuid())).findAny();
                    if (op.isPresent()) {
                        return userDmn.isNormal(op.get());
                    }
                    return false;
                }).collect(Collectors.toList());
            }

            // convertToVo receives the filtered relations together with the loaded users.
            dtos = userAgentSvc.convertToVo(userGrantors, users);
        }
        return dtos;
    }

    @Override
    public boolean existsAgent(String grantorLoginname, String agentLoginname) {
        // Delegates directly; the answer comes from the service's own lookup by the two login
        // names.
        return userAgentSvc.existsAgentByLoginname(grantorLoginname, agentLoginname);
    }


}
