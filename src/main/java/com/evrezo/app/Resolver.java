/*
 * Publishes the platform ActionResolver statically; null until constructed.
 */
package com.evrezo.app;

class Resolver extends StartGame 
{
	
	public static ActionResolver myActionResolver;

	public Resolver(ActionResolver actionResolver)
	{
		myActionResolver = actionResolver;
	}

}
