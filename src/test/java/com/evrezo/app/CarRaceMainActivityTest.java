package com.evrezo.app;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CarRaceMainActivityTest extends GameTestBase {

	@Test
	public void startMakesItsResolverReachableFromEveryScreen() {
		assertSame(activity.thatResolver, Resolver.myActionResolver);
	}
}
