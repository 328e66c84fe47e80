/*
 * Runs CarWorld's update step directly, with no screen, by putting traffic, obstacles, power-ups
 * and coins on the player's car rectangle and stepping single frames. Results are read from the
 * static counters and timestamps that CarWorld keeps, and from the calls it makes on a mocked
 * CarWorldListener. Those statics outlive a world, so newWorld sets the level clock, the distance
 * and the CarPlayingScreen state before every test, and each test sets any other static it relies
 * on. Timestamps are wall-clock milliseconds, so the timer tests sleep for real.
 */
package com.evrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.math.Rectangle;

import org.junit.Before;
import org.junit.Test;

public class CarWorldTest extends GameTestBase {

	/**
	 * One frame at 60 frames per second, in seconds, used as update's delta.
	 */
	static final float FRAME = 1 / 60f;
	CarWorld.CarWorldListener listener;
	CarWorld world;
	Rectangle car;

	@Before
	public void newWorld() {
		listener = mock(CarWorld.CarWorldListener.class);
		world = new CarWorld(listener, 1);
		// The player's hit box; the tests place everything relative to its corner.
		car = world.carObj.carRectObj;
		// Gives a minute of level time, so only timeUpEndsTheGame runs out of it, and marks the
		// game as running for every test.
		CarWorld.levelClearTime = System.currentTimeMillis() + 60000;
		CarWorld.levelDistance = 500;
		CarPlayingScreen.state = CarPlayingScreen.GAME_RUNNING;
	}

	/**
	 * Puts a power-up of the given kind half a unit above the car's corner, where it overlaps the
	 * car, and collects it with one update. As the tests below show, kind 1 is nitro, 2 fuel, 3
	 * magnet, 4 timer, 5 repair and 6 invincible.
	 */
	private void pickUp(int status) {
		world.powerObj.updatePower(car.x, car.y + 0.5f, status);
		world.update(FRAME);
	}

	@Test
	public void aVehicleHitCountsACrashUnlessInvincible() {
		// Three seconds of invincibility cover the slow car placed one unit above the car, so the
		// overlap counts no crash.
		CarWorld.invinciblePowerUpTime = System.currentTimeMillis() + 3000;
		world.slowMovingCarX = car.x;
		world.slowMovingCarY = car.y + 1;
		world.update(FRAME);
		assertEquals(0, CarWorld.carCrashCounter);

		CarWorld.invinciblePowerUpTime = 0;
		world.update(FRAME);
		assertEquals(1, CarWorld.carCrashCounter);
		// A hit starts a slide that lasts until collisionTimeSlow, a time in the future.
		assertTrue(CarWorld.collisionTimeSlow > System.currentTimeMillis());
		verify(listener).carHit();
		// The vehicle met leaves the car's way: after the slide it counts no second crash
		CarWorld.collisionTimeSlow = 0;
		world.update(FRAME);
		assertEquals(1, CarWorld.carCrashCounter);
		assertTrue(world.slowMovingCarY > car.y + car.height);
	}

	@Test
	public void trafficIsHitWhereItIsDrawn() {
		CarWorld.slowCarInt = 2;
		// slowCarInt picks the vehicle: 2 is the blue bike and 1 the truck. A region's width
		// divided by 64 is its width in world units, so a 128-pixel region spans 2. The bike ends
		// 0.05 left of the car and misses; the truck overlaps the car by 0.05 and hits.
		world.slowMovingCarX = car.x - CarAssets.blueBikeReg.getRegionWidth() / 64f - 0.05f;
		world.slowMovingCarY = car.y + 1;
		world.update(FRAME);
		assertEquals(0, CarWorld.carCrashCounter);

		CarWorld.slowCarInt = 1;
		world.slowMovingCarX = car.x + 0.05f - CarAssets.truckReg.getRegionWidth() / 64f;
		world.update(FRAME);
		assertEquals(1, CarWorld.carCrashCounter);
	}

	@Test
	public void aHitPastTheCarsLifeBlastsAndStopsTheCar() {
		// Two crashes have already been taken, so one obstacle hit goes past the limit: the
		// listener gets blast, and the car's y stays the same on the next frame.
		CarWorld.carCrashCounter = 2;
		world.obstacleObj.updateObstacle(car.x, car.y + 1, 1);
		world.update(FRAME);
		verify(listener).blast();
		float y = world.carObj.car_Y;
		world.update(FRAME);
		assertEquals(y, world.carObj.car_Y, 0);
	}

	@Test
	public void eachPickUpTakesItsEffectAndSlot() {
		// now is read before any pick-up, so each effect's end time must be at least now plus its
		// length: nitro 3 s, fuel 20 s, magnet 9 s and invincibility 3 s.
		long now = System.currentTimeMillis();
		pickUp(1);
		assertTrue(CarWorld.nitroBoostUpTime >= now + 3000);
		// currentPower2 to currentPower5 hold the slot values 1 to 4 for nitro, magnet, timer and
		// invincibility; fuel's slot is not checked.
		assertEquals(1, CarWorld.currentPower2);
		pickUp(2);
		assertTrue(CarWorld.fuelpowerUpTime >= now + 20000);
		pickUp(3);
		assertTrue(CarWorld.magnetPowerUpTime >= now + 9000);
		assertEquals(2, CarWorld.currentPower3);
		pickUp(4);
		assertTrue(CarWorld.timerPowerUpTime > now);
		assertEquals(3, CarWorld.currentPower4);
		pickUp(6);
		assertTrue(CarWorld.invinciblePowerUpTime >= now + 3000);
		assertEquals(4, CarWorld.currentPower5);
		verify(listener, times(5)).powerUp();

		CoinPower coin = world.coinArraylist.get(0);
		coin.x = car.x;
		coin.y = car.y + 1;
		// updateCoin is given the new x and y, so the coin's hit box follows them before the
		// update tests it against the car.
		coin.updateCoin(coin.x, coin.y);
		world.update(FRAME);
		assertEquals(1, CarWorld.coinCounter);
		verify(listener).coin();
	}

	@Test
	public void repairTakesOneCrashBackOnceARace() {
		// With repairBool set, a repair takes two crashes back to one; a second repair in the same
		// race leaves the count at one.
		CarWorld.carCrashCounter = 2;
		CarWorld.repairBool = true;
		pickUp(5);
		assertEquals(1, CarWorld.carCrashCounter);
		pickUp(5);
		assertEquals(1, CarWorld.carCrashCounter);
	}

	@Test
	public void timeUpEndsTheGame() {
		// The clear time passed 1 ms ago, so a single update ends the game and tells the listener.
		CarWorld.levelClearTime = System.currentTimeMillis() - 1;
		world.update(FRAME);
		assertEquals(CarPlayingScreen.GAME_OVER, CarPlayingScreen.state);
		assertTrue(CarPlayingScreen.gameOverBool);
		verify(listener).gameOver();
	}

	@Test
	public void theTimerStopsTheLevelClock() throws InterruptedException {
		// With no timer running, timeRemaining falls with the wall clock: 100 ms of sleep takes at
		// least 100 off it.
		world.update(FRAME);
		long before = CarWorld.timeRemaining;
		Thread.sleep(100);
		world.update(FRAME);
		assertTrue(CarWorld.timeRemaining <= before - 100);

		// After the timer pick-up, the remaining time holds still while 100 ms pass.
		pickUp(4);
		long held = CarWorld.timeRemaining;
		Thread.sleep(100);
		world.update(FRAME);
		assertEquals(held, CarWorld.timeRemaining);
	}

	@Test
	public void theMagnetPullsNearCoinsToTheCar() {
		CoinPower coin = world.coinArraylist.get(0);
		// The coin sits 3 units to the right and 1 up; 20 frames alone do not reach it, but with
		// the magnet on the same 20 frames pull it in and count it.
		coin.x = car.x + 3;
		coin.y = car.y + 1;
		coin.updateCoin(coin.x, coin.y);
		for (int i = 0; i < 20; i++)
			world.update(FRAME);
		assertEquals(0, CarWorld.coinCounter);

		CarWorld.magnetPowerUpTime = System.currentTimeMillis() + 9000;
		for (int i = 0; i < 20; i++)
			world.update(FRAME);
		assertEquals(1, CarWorld.coinCounter);
		// The pull brings the coin in without any traffic hit along the way.
		verify(listener, never()).carHit();
	}
}
