/*
 * Around advice that times a method carrying CheckPoint and logs the annotation's value, the
 * process field name, the method name and the elapsed milliseconds. aspectOf returns one shared
 * instance, which is the form AspectJ uses to obtain a singleton aspect.
 */
package com.melnelor.dasc.restaurant.tracer;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Listener {

    protected static final Logger logger = LoggerFactory.getLogger(Listener.class);

    private static final Listener INSTANCE = new Listener();

    public static Listener aspectOf() {
        return INSTANCE;
    }

    public Object around(ProceedingJoinPoint point) {
        Method method = ((MethodSignature) point.getSignature()).getMethod();
        CheckPoint checkPoint = method.getAnnotation(CheckPoint.class);
        long start = System.currentTimeMillis();
        try {
            return point.proceed();
        } catch (Throwable e) {
            // Anything from proceed that is not a RuntimeException, Errors included, is wrapped in
            // IllegalStateException, so around needs no throws clause; unchecked exceptions pass
            // through unchanged.
            throw e instanceof RuntimeException runtime ? runtime : new IllegalStateException(e);
        } finally {
            // The log runs in finally, so calls that throw are timed and logged too.
            logger.info("check point {} {} {}: {} ms", checkPoint.value(), checkPoint.processFieldName(), method.getName(), System.currentTimeMillis() - start);
        }
    }
}
