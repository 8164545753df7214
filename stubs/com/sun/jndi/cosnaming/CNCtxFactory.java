/*
 * Stand-in: the CosNaming JNDI factory under the name the JDK gave it until
 * Java 10, which NorvoraDestinationMDB.ejbCreateRMI names. It hands on to the
 * GlassFish ORB's factory.
 */
package com.sun.jndi.cosnaming;

/**
 * The JDK's old CosNaming context factory name, served by GlassFish CORBA.
 */
public class CNCtxFactory extends org.glassfish.jndi.cosnaming.CNCtxFactory {
}
