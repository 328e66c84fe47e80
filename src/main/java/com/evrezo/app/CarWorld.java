/*
 * Simulates one race in world units. Each update frame advances the clock and power timers, then
 * moves the player's car at a speed set by touch. It then moves traffic, obstacles, coins and
 * power-ups, resolves pick-ups and crashes, and finally checks for the finish line or running out
 * of time. Most state is static so that CarPlayingScreen and CarWorldRenderer can read it and
 * write it back, for example timers saved across a pause, and the constructor resets much of it.
 * Anything that falls more than 6 units below the car is respawned ahead of it, so a fixed set of
 * objects makes an endless road.
 */
package com.evrezo.app;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;

/* The race itself, in world units (pixels / 64). It moves:
		  * User's Car
		  * Traffic up, oncoming traffic down, the crossing car
		  * Stone and stopper
		  * Coins and power-ups
		  * Level clock, fuel and distance
		  */
public class CarWorld
{
	/**
	 * Callbacks for sounds and game events. The world only calls them and never reads anything
	 * back.
	 */
	public interface CarWorldListener
	{
		public void coin();

		public void blast();

		public void powerUp();

		public void click();

		public void gameOver();

		public void carHit();

		public void breakSound();

		public void acceleratorSound();
	}

	// Power ids, as CarPlayingScreen saves and restores them
	static final int NITRO = 1, MAGNET = 2, TIMER = 3, INVINCIBLE = 4;
	// Durations in milliseconds; the HUD divides the seconds left by 3, 9 and 3
	static final long NITRO_TIME = 3000, MAGNET_TIME = 9000, TIMER_TIME = 5000, INVINCIBLE_TIME = 3000,
			FUEL_TIME = 20000, COLLISION_TIME = 500;
	// Units per second: a plain car, and the factors for accelerator, nitro and brake
	static final float CAR_SPEED = 7f, SPEED_UP = 1.6f, NITRO_SPEED = 2f, BRAKE = 0.5f;
	/**
	 * Traffic speeds are absolute units per second, upward for the three same-direction vehicles.
	 * The car goes at 7 or more, so those vehicles fall behind it.
	 */
	static final float SLOW_SPEED = 2f, MID_SPEED = 3.5f, FAST_SPEED = 5f, DOWN_SPEED = 5f, CROSS_SPEED = 4f;
	/**
	 * START_Y is where distance is counted from, AHEAD is the least gap ahead of the car at which
	 * anything respawns, and MAGNET_RANGE is the coin pull radius.
	 */
	static final float START_Y = 2f, AHEAD = 18f, MAGNET_RANGE = 6f;

	public static int CarNo, currentLevel, currentTheme;
	public static float stateTime, carBlastStateTime;
	public static int carCrashCounter, coinCounter;
	public static int slowCarInt, midCarInt, fastCarInt;
	public static boolean obstacleMoveLeft, obstacleMoveRight, repairBool, timerBool;
	public static int currentPower1, currentPower2, currentPower3, currentPower4, currentPower5;
	/**
	 * Wall-clock end times in milliseconds, except timeRemaining, which is a length of time.
	 */
	public static long gameRunningTime, collisionTimeSlow, levelClearTime, timeRemaining;
	public static long nitroBoostUpTime, magnetPowerUpTime, timerPowerUpTime, invinciblePowerUpTime, fuelpowerUpTime;
	/**
	 * Seconds left on each timer, recomputed every frame from the end times above.
	 */
	public static float nitroBoostUpTime_local, magnetTime_local, invincibleTime_local, fuelPowerUp_time_local;
	public static float levelDistance;
	public static int distanceRemaining;

	CarWorldListener listener;
	public Car carObj;
	public Obstacle obstacleObj;
	Power powerObj;
	public ArrayList<CoinPower> coinArraylist = new ArrayList<CoinPower>();

	public float slowMovingCarX, slowMovingCarY, midMovingCarX, midMovingCarY, fastMovingCarX, fastMovingCarY;
	public float slowMovingCarDownX, slowMovingCarDownY, midMovingCarDownX, midMovingCarDownY,
			fastMovingCarDownX, fastMovingCarDownY;
	public float horizontalCar1X, horizontalCar1Y;
	public float stopperX, stopperY;
	public float boostPowerX, boostPowerY, fuelPowerX, fuelPowerY, magnetPowerX, magnetPowerY,
			timerPowerX, timerPowerY, repairX, repairY, invincibleX, invincibleY;
	public float finishingX, finishingY, footBridgeX, footBridgeY;

	float roadLeft, roadRight;
	boolean oncoming, crossing, accelerating, braking, blasted;
	Rectangle vehicleRect = new Rectangle();
	/**
	 * Indexed by status minus 1, so spawnPower's status numbers map straight onto it.
	 */
	Rectangle[] powerRects;
	// The regions CarWorldRenderer draws for slowCarInt, midCarInt and fastCarInt 1 to 6
	TextureRegion[] slowRegions = { CarAssets.truckReg, CarAssets.blueBikeReg, CarAssets.lorryReg, CarAssets.greenBikeReg,
			CarAssets.cementMixGreenReg, CarAssets.jeepReg };
	TextureRegion[] midRegions = { CarAssets.truckReg, CarAssets.blueBikeReg, CarAssets.lorryReg, CarAssets.greenBikeReg,
			CarAssets.yellowCarReg, CarAssets.jeepReg };
	TextureRegion[] fastRegions = { CarAssets.greenBikeReg, CarAssets.truckReg, CarAssets.lorryReg, CarAssets.greenCarReg,
			CarAssets.purpleCarReg, CarAssets.blueCarReg };

	/**
	 * The level is read from saved preferences, so PrefrencesLevel must be usable before a world
	 * is built.
	 */
	public CarWorld(CarWorldListener listener, int userCarChoice)
	{
		this.listener = listener;
		CarNo = userCarChoice;
		currentLevel = new PrefrencesLevel().getCurrentStage();
		// Themes cycle through 1 to 4: level 5 gives (5-1)%4+1 = 1, and level 8 gives 4.
		currentTheme = (currentLevel - 1) % 4 + 1;
		// The lanes Car.update clamps to, less a vehicle's extra width on the right
		switch (currentTheme)
		{
		case 1: roadLeft = 1.65f; roadRight = 7.3f; break;
		case 2: roadLeft = 1.7f; roadRight = 7.1f; break;
		case 3: roadLeft = 2.6f; roadRight = 6.5f; break;
		default: roadLeft = 2.8f; roadRight = 6.4f; break;
		}
		// The renderer draws oncoming traffic on every third level, the crossing car above 15 on every fourth
		oncoming = currentLevel % 3 == 0;
		// The two are never both on. Level 24 is a multiple of 3, so it gets oncoming traffic and
		// no crossing car; level 16 gets the crossing car.
		crossing = !oncoming && currentLevel > 15 && currentLevel % 4 == 0;

		carObj = new Car();
		obstacleObj = new Obstacle();
		powerObj = new Power();
		// In Power.updatePower's status order
		powerRects = new Rectangle[] { powerObj.BoostPowerRect, powerObj.FuelPowerRect, powerObj.magnetRectangle,
				powerObj.timerRectangle, powerObj.repairRectangle, powerObj.invincibleRectangle };
		// Five coins make one vertical row, spaced 1 unit apart by spawnCoins.
		for (int i = 0; i < 5; i++)
		{
			coinArraylist.add(new CoinPower(0, 0));
		}
		stateTime = 0;
		carBlastStateTime = 0;
		carCrashCounter = 0;
		coinCounter = 0;
		currentPower1 = currentPower2 = currentPower3 = currentPower4 = currentPower5 = 0;
		collisionTimeSlow = nitroBoostUpTime = magnetPowerUpTime = timerPowerUpTime = invinciblePowerUpTime = 0;
		timerBool = false;

		float y = carObj.car_Y;
		slowMovingCarY = spawnSlow(y);
		midMovingCarY = spawnMid(y);
		fastMovingCarY = spawnFast(y);
		// -100 parks unused vehicles far below the road, where nothing meets them.
		slowMovingCarDownY = midMovingCarDownY = fastMovingCarDownY = horizontalCar1Y = -100;
		if (oncoming)
		{
			spawnDown(y);
		}
		if (crossing)
		{
			spawnCrossing(y);
		}
		spawnStone(y);
		spawnStopper(y);
		spawnCoins(y);
		for (int status = 1; status <= 6; status++)
		{
			spawnPower(status, y);
		}
		finishingX = 0;
		// Off the road until the countdown ends and sets levelDistance
		finishingY = -100;
		footBridgeX = 0;
		// The footbridge is scenery only and never takes part in checkHits.
		footBridgeY = y + 30;
	}

	/**
	 * One running frame. CarPlayingScreen calls it only while the state is GAME_RUNNING.
	 */
	public void update(float delta)
	{
		// The wall clock is read once per frame, so every timer check in the frame agrees.
		long now = System.currentTimeMillis();
		stateTime += delta;
		updateClock(now);
		// After a blast the car stops, but traffic, timers and the end check keep running.
		if (!blasted)
		{
			carObj.update(delta, carSpeed(now) * delta);
		}
		float y = carObj.car_Y;
		updateTraffic(delta, y);
		updateObstacles(delta, y);
		updateCoins(delta, y, now);
		updatePowers(y, now);
		checkHits(now);
		if (footBridgeY < y - 10)
		{
			footBridgeY = y + 30 + MathUtils.random(30f);
		}
		// The end is checked last, after this frame's hits and pick-ups.
		checkEnd(y);
	}

	private void updateClock(long now)
	{
		// The timer power holds the level clock: its end moves on with the wall clock
		timerBool = timerPowerUpTime > now;
		// While the timer power lasts, levelClearTime is pushed forward so timeRemaining stays
		// frozen. For example, 12000 ms left at pick-up is still 12000 ms when the 5 s power ends.
		if (timerBool)
		{
			levelClearTime = now + timeRemaining;
		}
		// Clamped at 0, which checkEnd reads as time up.
		timeRemaining = Math.max(0, levelClearTime - now);
		nitroBoostUpTime_local = secondsLeft(nitroBoostUpTime, now);
		magnetTime_local = secondsLeft(magnetPowerUpTime, now);
		invincibleTime_local = secondsLeft(invinciblePowerUpTime, now);
		fuelPowerUp_time_local = secondsLeft(fuelpowerUpTime, now);
	}

	private static float secondsLeft(long endTime, long now)
	{
		// An end time that has passed, or is 0, gives 0 seconds rather than a negative value.
		return Math.max(0, endTime - now) / 1000f;
	}

	private float carSpeed(long now)
	{
		// A better car is faster: car 3 is rated fastest on the selection screen
		float speed = CAR_SPEED + (CarNo - 1) * 0.5f;
		boolean touched = Gdx.input.isTouched();
		boolean speedUp = touched && CarPlayingScreen.speedUpRectangle.contains(CarPlayingScreen.touchPoint.x, CarPlayingScreen.touchPoint.y);
		boolean brake = touched && CarPlayingScreen.brakeRectangle.contains(CarPlayingScreen.touchPoint.x, CarPlayingScreen.touchPoint.y);
		// Each sound plays only on the frame its button becomes pressed, not on every frame it is
		// held.
		if (speedUp && !accelerating)
		{
			listener.acceleratorSound();
		}
		if (brake && !braking)
		{
			listener.breakSound();
		}
		accelerating = speedUp;
		braking = brake;
		// Nitro replaces the accelerator factor rather than adding to it, and the brake applies on
		// top of either. Car 1 with nitro and brake gives 7 * 2 * 0.5 = 7.
		if (nitroBoostUpTime > now)
		{
			speed *= NITRO_SPEED;
		}
		else if (speedUp)
		{
			speed *= SPEED_UP;
		}
		if (brake)
		{
			speed *= BRAKE;
		}
		return speed;
	}

	private float laneX()
	{
		return MathUtils.random(roadLeft, roadRight);
	}

	private float spawnSlow(float y)
	{
		// Picks the vehicle's region from 1 to 6; checkHits uses this value minus 1 as the index
		// into slowRegions.
		slowCarInt = MathUtils.random(1, 6);
		slowMovingCarX = laneX();
		// Spawns are staggered: slow vehicles appear 18 to 26 units ahead, mid ones 28 to 36 and
		// fast ones 38 to 46.
		return y + AHEAD + MathUtils.random(8f);
	}

	private float spawnMid(float y)
	{
		midCarInt = MathUtils.random(1, 6);
		midMovingCarX = laneX();
		return y + AHEAD + 10 + MathUtils.random(8f);
	}

	private float spawnFast(float y)
	{
		fastCarInt = MathUtils.random(1, 6);
		fastMovingCarX = laneX();
		return y + AHEAD + 20 + MathUtils.random(8f);
	}

	/**
	 * All three oncoming vehicles respawn together, at 33 to 43, 53 to 63 and 73 to 83 units
	 * ahead.
	 */
	private void spawnDown(float y)
	{
		slowMovingCarDownX = laneX();
		slowMovingCarDownY = y + AHEAD + 15 + MathUtils.random(10f);
		midMovingCarDownX = laneX();
		midMovingCarDownY = y + AHEAD + 35 + MathUtils.random(10f);
		fastMovingCarDownX = laneX();
		fastMovingCarDownY = y + AHEAD + 55 + MathUtils.random(10f);
	}

	private void spawnCrossing(float y)
	{
		// Starts just left of the road and drives right.
		horizontalCar1X = -2;
		horizontalCar1Y = y + AHEAD + 25 + MathUtils.random(15f);
	}

	private void spawnStone(float y)
	{
		// random(2) gives 0, 1 or 2, meaning a still stone, one rolling left, or one rolling
		// right.
		int roll = MathUtils.random(2);
		obstacleMoveLeft = roll == 1;
		obstacleMoveRight = roll == 2;
		obstacleObj.updateObstacle(laneX(), y + AHEAD + 12 + MathUtils.random(20f), 1);
	}

	private void spawnStopper(float y)
	{
		// The right bound is 1.5 less so that the stopper stays on the road.
		stopperX = MathUtils.random(roadLeft, roadRight - 1.5f);
		stopperY = y + AHEAD + 30 + MathUtils.random(20f);
		obstacleObj.updateObstacle(stopperX, stopperY, 2);
	}

	private void spawnCoins(float y)
	{
		float x = laneX() + 0.25f;
		float coinY = y + AHEAD + MathUtils.random(10f);
		for (CoinPower coin : coinArraylist)
		{
			moveCoin(coin, x, coinY);
			coinY += 1f;
		}
	}

	private void moveCoin(CoinPower coin, float x, float y)
	{
		coin.x = x;
		coin.y = y;
		coin.updateCoin(x, y);
	}

	/**
	 * Status as Power.updatePower takes it: 1 boost, 2 fuel, 3 magnet, 4 timer, 5 repair, 6
	 * invincible. Fuel comes back most often, since the tank lasts 20 seconds.
	 */
	private void spawnPower(int status, float y)
	{
		float x = laneX();
		// Fuel respawns 58 to 98 units ahead, and every other power 78 to 198 units ahead.
		float powerY = y + AHEAD + (status == 2 ? 40 + MathUtils.random(40f) : 60 + MathUtils.random(120f));
		switch (status)
		{
		case 1: boostPowerX = x; boostPowerY = powerY; break;
		case 2: fuelPowerX = x; fuelPowerY = powerY; break;
		case 3: magnetPowerX = x; magnetPowerY = powerY; break;
		case 4: timerPowerX = x; timerPowerY = powerY; break;
		case 5: repairX = x; repairY = powerY; break;
		case 6: invincibleX = x; invincibleY = powerY; break;
		}
		// Power moves the matching rectangle, which updatePowers reads back for pick-ups and
		// respawns.
		powerObj.updatePower(x, powerY, status);
	}

	private void updateTraffic(float delta, float y)
	{
		slowMovingCarY += SLOW_SPEED * delta;
		midMovingCarY += MID_SPEED * delta;
		fastMovingCarY += FAST_SPEED * delta;
		// Passed vehicles come back ahead of the car
		if (slowMovingCarY < y - 6)
		{
			slowMovingCarY = spawnSlow(y);
		}
		if (midMovingCarY < y - 6)
		{
			midMovingCarY = spawnMid(y);
		}
		if (fastMovingCarY < y - 6)
		{
			fastMovingCarY = spawnFast(y);
		}
		if (oncoming)
		{
			slowMovingCarDownY -= DOWN_SPEED * delta;
			midMovingCarDownY -= DOWN_SPEED * 1.2f * delta;
			fastMovingCarDownY -= DOWN_SPEED * 1.5f * delta;
			// The group respawns once the fast vehicle, which started furthest ahead, has passed.
			// Vehicles that passed earlier wait below until then.
			if (fastMovingCarDownY < y - 6)
			{
				spawnDown(y);
			}
		}
		if (crossing)
		{
			horizontalCar1X += CROSS_SPEED * delta;
			// Respawns when the car drives off the right edge at x 12, or when the player's car
			// has gone past its row.
			if (horizontalCar1X > 12 || horizontalCar1Y < y - 6)
			{
				spawnCrossing(y);
			}
		}
	}

	private void updateObstacles(float delta, float y)
	{
		Rectangle stone = obstacleObj.stoneObstacleRect;
		// The stone's x is read back from its rectangle; the world keeps no separate copy of it.
		float stoneX = stone.x;
		// A rolling stone turns back at the kerbs
		if (obstacleMoveLeft)
		{
			stoneX -= 1.5f * delta;
			if (stoneX < roadLeft)
			{
				obstacleMoveLeft = false;
				obstacleMoveRight = true;
			}
		}
		else if (obstacleMoveRight)
		{
			stoneX += 1.5f * delta;
			if (stoneX > roadRight)
			{
				obstacleMoveRight = false;
				obstacleMoveLeft = true;
			}
		}
		// The stone's y never changes, so it waits on the road while the car drives up to it.
		obstacleObj.updateObstacle(stoneX, stone.y, 1);
		if (stone.y < y - 6)
		{
			spawnStone(y);
		}
		if (stopperY < y - 6)
		{
			spawnStopper(y);
		}
	}

	private void updateCoins(float delta, float y, long now)
	{
		float carCenterX = carObj.car_X + carObj.car_width / 2, carCenterY = y + carObj.car_Height / 2;
		boolean magnet = magnetPowerUpTime > now;
		boolean passed = true;
		for (CoinPower coin : coinArraylist)
		{
			if (magnet)
			{
				float dx = carCenterX - coin.x, dy = carCenterY - coin.y;
				float distance = (float) Math.sqrt(dx * dx + dy * dy);
				// The distance > 0 check avoids dividing by zero when a coin sits exactly on the
				// car's centre.
				if (distance < MAGNET_RANGE && distance > 0)
				{
					// Moves a coin up to 15 units a second toward the car without overshooting. At
					// distance 4 with delta 0.016 the step is 0.24/4 = 0.06, so the coin moves
					// 0.24 units. At distance 0.1 the step is 1, which lands it on the centre.
					float step = Math.min(distance, 15f * delta) / distance;
					moveCoin(coin, coin.x + dx * step, coin.y + dy * step);
				}
			}
			if (coin.coinRectangle.overlaps(carObj.carRectObj))
			{
				coinCounter++;
				listener.coin();
				// Taken coins wait below the road until their row comes back
				moveCoin(coin, coin.x, -100);
			}
			// The row respawns only when all five coins are below the car. Taken coins count,
			// because their y is -100.
			passed &= coin.y < y - 6;
		}
		if (passed)
		{
			spawnCoins(y);
		}
	}

	private void updatePowers(float y, long now)
	{
		Rectangle car = carObj.carRectObj;
		if (powerObj.BoostPowerRect.overlaps(car))
		{
			// Picking up another nitro restarts the timer from now rather than adding to it; the
			// other timed powers work the same way.
			nitroBoostUpTime = now + NITRO_TIME;
			currentPower2 = NITRO;
			pickUp(1, y);
		}
		if (powerObj.FuelPowerRect.overlaps(car))
		{
			// Fuel sets no currentPower slot, only its end time.
			fuelpowerUpTime = now + FUEL_TIME;
			pickUp(2, y);
		}
		if (powerObj.magnetRectangle.overlaps(car))
		{
			magnetPowerUpTime = now + MAGNET_TIME;
			currentPower3 = MAGNET;
			pickUp(3, y);
		}
		if (powerObj.timerRectangle.overlaps(car))
		{
			timerPowerUpTime = now + TIMER_TIME;
			currentPower4 = TIMER;
			pickUp(4, y);
		}
		if (powerObj.repairRectangle.overlaps(car))
		{
			// One repair a race, allowed again when the next countdown ends
			if (repairBool && carCrashCounter > 0)
			{
				carCrashCounter--;
				repairBool = false;
			}
			pickUp(5, y);
		}
		if (powerObj.invincibleRectangle.overlaps(car))
		{
			invinciblePowerUpTime = now + INVINCIBLE_TIME;
			currentPower5 = INVINCIBLE;
			pickUp(6, y);
		}
		// Powers the car never touched respawn once they are 6 units below it.
		for (int status = 1; status <= 6; status++)
		{
			if (powerRects[status - 1].y < y - 6)
			{
				spawnPower(status, y);
			}
		}
	}

	private void pickUp(int status, float y)
	{
		listener.powerUp();
		// A taken power jumps ahead at once, so it cannot be picked up again on the next frame.
		spawnPower(status, y);
	}

	private void checkHits(long now)
	{
		// No crash is counted while blasted, within 500 ms of the last crash, or while invincible.
		if (blasted || collisionTimeSlow > now || invinciblePowerUpTime > now)
		{
			return;
		}
		Rectangle car = carObj.carRectObj;
		float y = carObj.car_Y;
		// What the car meets leaves its way and comes back ahead as a passed one does: one crash a meeting
		boolean hit = false;
		if (hitVehicle(slowMovingCarX, slowMovingCarY, slowRegions[slowCarInt - 1], car))
		{
			slowMovingCarY = spawnSlow(y);
			hit = true;
		}
		if (hitVehicle(midMovingCarX, midMovingCarY, midRegions[midCarInt - 1], car))
		{
			midMovingCarY = spawnMid(y);
			hit = true;
		}
		if (hitVehicle(fastMovingCarX, fastMovingCarY, fastRegions[fastCarInt - 1], car))
		{
			fastMovingCarY = spawnFast(y);
			hit = true;
		}
		if (obstacleObj.stoneObstacleRect.overlaps(car))
		{
			spawnStone(y);
			hit = true;
		}
		if (obstacleObj.stopperObstacleRect.overlaps(car))
		{
			spawnStopper(y);
			hit = true;
		}
		// Oncoming traffic is drawn at the cement mixer's size; a passed one waits below for spawnDown
		if (oncoming)
		{
			if (hitVehicle(slowMovingCarDownX, slowMovingCarDownY, CarAssets.cementMixReg, car))
			{
				slowMovingCarDownY = -100;
				hit = true;
			}
			if (hitVehicle(midMovingCarDownX, midMovingCarDownY, CarAssets.cementMixReg, car))
			{
				midMovingCarDownY = -100;
				hit = true;
			}
			if (hitVehicle(fastMovingCarDownX, fastMovingCarDownY, CarAssets.cementMixReg, car))
			{
				fastMovingCarDownY = -100;
				hit = true;
			}
		}
		if (crossing)
		{
			// Drawn turned a quarter about its centre, so its width and height swap
			float width = CarAssets.carRegion2.getRegionWidth() / 64f, height = CarAssets.carRegion2.getRegionHeight() / 64f;
			// A w by h region turned about its centre covers h by w, shifted by half the
			// difference. For a 1 by 2 region, the box starts at x - 0.5, y + 0.5 and measures 2
			// by 1.
			if (vehicleRect.set(horizontalCar1X + (width - height) / 2, horizontalCar1Y + (height - width) / 2, height, width)
					.overlaps(car))
			{
				spawnCrossing(y);
				hit = true;
			}
		}
		// Several hits in one frame still count as a single crash.
		if (hit)
		{
			carCrashCounter++;
			collisionTimeSlow = now + COLLISION_TIME;
			listener.carHit();
			// Past the car's life the renderer shows the blast, then the game is over
			if (carCrashCounter > CarNo + 1)
			{
				blasted = true;
				listener.blast();
			}
		}
	}

	// Drawn at its region's size, as the renderer draws it
	private boolean hitVehicle(float x, float y, TextureRegion region, Rectangle car)
	{
		// Width and height are the region's pixel size divided by 64, the world scale.
		return vehicleRect.set(x, y, region.getRegionWidth() / 64f, region.getRegionHeight() / 64f).overlaps(car);
	}

	private void checkEnd(float y)
	{
		// Recomputed every frame from levelDistance, which other code sets.
		finishingY = START_Y + levelDistance;
		distanceRemaining = (int) Math.max(0, finishingY - y);
		// Reaching the line wins even on the frame the time runs out, because it is checked first.
		if (y >= finishingY)
		{
			CarPlayingScreen.levelCompleteBool = true;
			CarPlayingScreen.state = CarPlayingScreen.LEVEL_COMPLETE;
		}
		else if (timeRemaining <= 0)
		{
			CarPlayingScreen.gameOverBool = true;
			CarPlayingScreen.state = CarPlayingScreen.GAME_OVER;
			listener.gameOver();
		}
	}
}
