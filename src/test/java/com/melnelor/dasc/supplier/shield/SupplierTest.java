/*
 * Spring Boot integration tests that call the supplier beans directly against a data set whose
 * shape the assertions fix. That data set has four users, among them u1 alice, u2 bob and u3
 * carol; an enabled relation in which alice grants bob as agent; one permission for bob on f2 with
 * masks 2; and an app named portal, titled Portal, with GET and POST /orders resources. The tests
 * check lookups, nulls for unknown keys and the run-as guard.
 */
package com.melnelor.dasc.supplier.shield;

import com.melnelor.bdf.base.common.exception.BusinessException;
import com.melnelor.dcc.security.api.account.BaseUserDTO;
import com.melnelor.dcc.security.auth.api.AppDTO;
import com.melnelor.dcc.security.auth.api.BasePermissionDTO;
import com.melnelor.dcc.security.auth.api.CurrentAction;
import com.melnelor.dcc.security.auth.api.UrlResourceDTO;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class SupplierTest {

    @Autowired
    AuthcSupplierImpl authc;

    @Autowired
    AuthUserSupplierImpl users;

    @Autowired
    AgentSupplierImpl agents;

    @Autowired
    IdentitySupplierImpl identities;

    @Autowired
    PermissionSupplierImpl permissions;

    @Autowired
    UrlResourceSupplierImpl resources;

    @Test
    void authenticatesOnlyTheRightPassword() {
        // A wrong password and an unknown login both have to give false, not an exception.
        assertTrue(authc.authenticate("alice", "secret"));
        assertFalse(authc.authenticate("alice", "wrong"));
        assertFalse(authc.authenticate("nobody", "secret"));
    }

    @Test
    void looksUpUsers() {
        assertEquals(4, users.getUsers().size());
        // The result is cast to BaseUserDTO, so the supplier has to return that concrete type.
        assertEquals("alice", ((BaseUserDTO) users.getUserByIdentity("u1")).getLoginName());
        assertNull(users.getUserByIdentity("nobody"));
        assertEquals("u2", ((BaseUserDTO) users.getUserByLoginName("bob")).getGuid());
        assertNull(users.getUserByLoginName("nobody"));
        assertTrue(users.existsUserByIdentity("u1"));
        assertFalse(users.existsUserByLoginName("nobody"));
    }

    @Test
    void resolvesABoundExternalIdentity() {
        // The class has no @Transactional, so this binding of wx-1 to carol is not rolled back
        // after the test. wx-2 was never bound, so it resolves to null.
        users.addExtendedInfoByExternalIdentity("wechat", "wx-1", "carol");
        assertEquals("u3", ((BaseUserDTO) users.getUserByExternalIdentity("wechat", "wx-1")).getGuid());
        assertNull(users.getUserByExternalIdentity("wechat", "wx-2"));
    }

    @Test
    void leavesOutDisabledRelationsAndAbnormalUsers() {
        // Joining the login names checks both the content and that exactly one name comes back,
        // because two names would run together.
        assertEquals("bob", agents.getAgents("alice").stream().map(BaseUserDTO::getLoginName).collect(Collectors.joining()));
        assertEquals("alice", agents.getGrantors("bob").stream().map(BaseUserDTO::getLoginName).collect(Collectors.joining()));
        assertTrue(agents.existsAgent("alice", "bob"));
        assertFalse(agents.existsAgent("alice", "carol"));
    }

    @Test
    void runsAsOnlyOneOfItsIdentities() {
        CurrentAction action = new CurrentAction();
        action.setLoginName("bob");
        // bob's identities are his own user plus his grantor u1, two in all. u4 is not among them,
        // so switching to it throws.
        assertEquals(2, identities.getIdentities(action).size());
        identities.runas(action, "u1");
        assertEquals("u1", action.getRunAsIdentity());
        assertThrows(BusinessException.class, () -> identities.runas(action, "u4"));
    }

    @Test
    void listsPermissions() {
        // iterator().next() takes one element from an unordered Set, so this check relies on bob
        // holding a single permission.
        BasePermissionDTO permission = (BasePermissionDTO) permissions.getPermissions("bob").iterator().next();
        assertEquals("f2/2", permission.getResourceGuid() + "/" + permission.getOperationMasks());
        // A user without entries gets an empty set, not null.
        assertTrue(permissions.getPermissions("carol").isEmpty());
    }

    @Test
    void readsAnAppAndItsUrlResources() {
        assertEquals("Portal", ((AppDTO) resources.getApp("portal")).getName());
        assertNull(resources.getApp("nowhere"));
        // The URLs are compared as a set because getManagedResources returns a Set with no fixed
        // order.
        assertEquals(Set.of("GET /orders", "POST /orders"),
                resources.getManagedResources("portal").stream().map(r -> ((UrlResourceDTO) r).getUrl()).collect(Collectors.toSet()));
    }
}
