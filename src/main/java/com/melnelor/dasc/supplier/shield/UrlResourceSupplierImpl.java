/*
 * Serves an application's definition and the URL-bound functions registered for it. getApp copies
 * the app found by identity into an AppDTO. getManagedResources keeps only the functions whose url
 * is an HTTP method followed by a path and wraps each in a UrlResourceDTO with name, guid and
 * logging flag. getPassedResources returns an empty set on every call.
 */
package com.melnelor.dasc.supplier.shield;

import com.melnelor.bdf.base.common.exception.BusinessException;
import com.melnelor.bdf.util.base.BeanUtil;
import com.melnelor.bdf.util.base.StringUtil;
import com.melnelor.dasc.authorization.api.AppDmn;
import com.melnelor.dasc.authorization.api.FunctionDmn;
import com.melnelor.dcc.security.api.authorization.Function;
import com.melnelor.dcc.security.auth.api.App;
import com.melnelor.dcc.security.auth.api.AppDTO;
import com.melnelor.dcc.security.auth.api.UrlResource;
import com.melnelor.dcc.security.auth.api.UrlResourceDTO;
import com.melnelor.dcc.security.auth.api.UrlResourceSupplier;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.dubbo.config.annotation.DubboService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@DubboService
@Service
public class UrlResourceSupplierImpl implements UrlResourceSupplier {
    
    protected static final Logger logger = LoggerFactory.getLogger(UrlResourceSupplierImpl.class);

    @Autowired
    FunctionDmn functionDmn;

    @Autowired
    AppDmn appDmn;

    @Override
    public App getApp(String appIdentity) {
        try {
            // Any exception from the lookup or the copy is rethrown as a BusinessException whose
            // message says converting the App to a DTO failed.
            return BeanUtil.copyProperties(appDmn.getByIdentity(appIdentity), AppDTO.class);
        } catch (Exception e) {
            throw new BusinessException(e, "App转换为DTO时出错");
        }
    }
    
    @Override
    public Set<UrlResource> getManagedResources(String appIdentity) {
        App app = appDmn.getByIdentity(appIdentity);
        // An unknown app identity passes a null guid to getByAppGuid; what comes back then depends
        // on FunctionDmn.
        List<Function> appFuncs = functionDmn.getByAppGuid(app == null ? null : app.getGuid());
        Set<UrlResource> resources = new HashSet<>();
        for (Function function : appFuncs) {
            String url = function.getUrl();
            // matches needs the whole string to fit. "GET /orders/list" passes, but "get /x",
            // "GET", " GET /x" and "GET /a b" do not: the method must be uppercase and followed by
            // whitespace and one run of non-space characters.
            if (StringUtil.isNotEmpty(url) && url.matches("(GET|POST|PUT|DELETE|PATCH)\\s+\\S+")) {
                resources.add(new UrlResourceDTO(url, function.getName(), function.getGuid(), function.getNeedLog()));
            }
        }
        return resources;
    }

    @Override
    public Set<UrlResource> getPassedResources() {
        // The result is an immutable empty set.
        return Collections.emptySet();
    }
}
