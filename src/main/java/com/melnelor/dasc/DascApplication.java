/*
 * Starts the service as a Spring Boot application with Dubbo enabled, so both Spring beans and
 * Dubbo services come up from main.
 */
package com.melnelor.dasc;

import org.apache.dubbo.config.spring.context.annotation.EnableDubbo;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@EnableDubbo
public class DascApplication {

    public static void main(String[] args) {
        SpringApplication.run(DascApplication.class, args);
    }
}
