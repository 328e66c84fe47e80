/*
 * Runs one level of the car game as a libGDX screen: each render call first updates input and
 * state through updatePlaying, then draws the world and a heads-up layer through drawPlaying, and
 * both switch on the static state value. Play moves from a start countdown to running, then to
 * paused, game over or level complete, and these handlers can replace the screen through the Game
 * object. Power-up deadlines, the level clock and coin counts live in static CarWorld fields
 * shared with this class. Pausing turns each active deadline into milliseconds left, and resuming
 * adds them back to the current time. Stage progress and coins are written through
 * PrefrencesLevel, and banner, score and event calls go through Resolver.myActionResolver only
 * when it is set.
 */
package com.evrezo.app;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * Most fields are static, so a screen built for retry or next level overwrites the values the
 * previous screen left, and any code reading them sees the newest screen's values.
 */
public class CarPlayingScreen implements Screen{
	
	/**
	 * Held so the update handlers can switch screens; each retry, next level or exit replaces this
	 * screen with a new instance.
	 */
	private Game gamePlayingObj;
	//camera field
	public static OrthographicCamera camera;
	/**
	 * Size of the fixed virtual view in world units; every button and HUD position below is
	 * computed from these two values, so the layout is 680 wide and 1024 tall on any device.
	 */
	static float frustrumwidth = 680, frustrumheight =1024 ;
	//states
	public static final int GAME_READY =1;
	/**
	 * State ids shared by the update and draw switches; a value outside 1 to 6 matches no case, so
	 * no handler runs and only the world and the speed and brake buttons are drawn.
	 */
	public static final int GAME_RUNNING =2;
	public static final int GAME_PAUSED = 3;
	public static final int GAME_OVER = 4;
	public static final int LEVEL_COMPLETE = 5;
	public static final int GAME_COMPLETE = 6;
	
	/**
	 * Static so the draw path can change it too: drawFuelPowerBar sets GAME_OVER while drawing.
	 */
	public  static int state;
	public static int prevState;
	
	//spritebatch renderer
	private SpriteBatch batch;
	//our world and its renderer
	public CarWorld world;
	public CarWorldRenderer worldrenderer;
	//touch point
	public static Vector3 touchPoint;
	/**
	 * Touch areas in world units, set in the constructor from the button region sizes and tested
	 * against touchPoint after unproject.
	 */
	public static Rectangle speedUpRectangle = new Rectangle(), brakeRectangle = new Rectangle()  ;
	public static Rectangle retryRectangle = new Rectangle(), exitRectangle= new Rectangle(); 
	public static Rectangle nextLevelRectangle = new Rectangle(), pauseRectangle = new Rectangle(); 
	//power bar
	public  static float powerBarHeight, powerBarWidth, magnetPowerWidth, nitroBoostPowerHeight, nitroBoostPowerWidth,
	              invinciblePowerWidth, fuelPercentage ;
	//for resume
	public  static long saveTimeRunning=0, saveTimeBoost=0,saveTimeFuel=0 , saveTimeInvincible=0 , 
	          saveTimeTimer=0 , saveTimeMagnet =0 ;
	/**
	 * The long fields above hold milliseconds of each power left at pause time: setPauseTime
	 * writes them, GetResumePowerTime adds them back to the clock and setValuesToStart zeroes
	 * them. Of these flags, levelCompleteBool gates one-time end-of-level work in
	 * updateLevelComplete.
	 */
	public  static boolean saveTimeBoostBool =false , saveTimeTimerBool =false , 
			gameOverBool , levelCompleteBool , saveTimeMagnetBool, saveTimeInvincibleBool, saveTimeFuelBool;
	//player total life
	public static int carLife, carRemainingLife;
	//State time
	private  float stateTime ;
	/**
	 * counterScaleUp and scale drive the pulsing start animation in drawReady; scale starts at 2
	 * with counterScaleUp false, so the first pulse shrinks.
	 */
	private boolean counterScaleUp;
	private float scale = 2;
	/**
	 * Seconds elapsed in the start animation, advanced from drawReady rather than an update method
	 * and reset to 0 when the animation finishes.
	 */
	private float stateTimeNumber ;
	/**
	 * Wall-clock deadline for the tilt hint, set only when stage 1 starts; while it is 0 the hint
	 * test in drawRunning fails.
	 */
	private long tiltScreenTime;
	//for car choice
	public int UserCarChoice;
	Car carObj;
	/**
	 * Reads and writes stored progress: current and highest stage, total coins, the tilt hint
	 * counter and per-tier time and distance.
	 */
	PrefrencesLevel prefLevel;
	//any listener
	public  CarWorld.CarWorldListener worldListener;
	/**
	 * Scratch total used inside saveCoin and reset to 0 there, so outside that method it stays 0.
	 */
	public int totalCoins;
	/**
	 * Order matters: the listener exists before CarWorld receives it, the batch before the world
	 * renderer that shares it, and the rectangle and bar setup needs CarAssets regions already
	 * loaded. Every construction ends in GAME_READY, so retry and next level both restart the
	 * countdown.
	 */
	public CarPlayingScreen(Game gameSplashObj, int UserCarChoice){
		this.UserCarChoice = UserCarChoice;

		 worldListener = new CarWorld.CarWorldListener() {
			
			@Override
			public void coin() {
				CarAssets.playSound(CarAssets.coinSound);
			}

			@Override
			public void blast() {
				CarAssets.playSound(CarAssets.blastSound);
			}

			@Override
			public void powerUp() {
				CarAssets.playSound(CarAssets.powerUpSound);
				
			}

			@Override
			public void click() {
				CarAssets.playSound(CarAssets.clickSound);
			}

			@Override
			public void gameOver() {
				CarAssets.playSound(CarAssets.gameOverSound);
			}

			@Override
			public void carHit() {
				CarAssets.playSound(CarAssets.hitSound);
			}
			@Override
			public void breakSound() {
				CarAssets.playSound(CarAssets.breakSound);
			}

			@Override
			public void acceleratorSound() {
				CarAssets.playSound(CarAssets.speedUpSound);
			}
		};
		
		
		this.gamePlayingObj = gameSplashObj;
		// set up main camera
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		// Centring the camera at (340, 512) makes world coordinates run from 0 to 680 across and 0
		// to 1024 up, which every layout value below assumes.
		camera.position.set(frustrumwidth / 2,frustrumheight/2, 0);
		//sprite batch 
		batch = new SpriteBatch();
		//set up a world and renderer
		world = new CarWorld(worldListener,UserCarChoice);
		worldrenderer = new CarWorldRenderer(batch, world);
		touchPoint = new Vector3();
		carObj =  new Car();
		prefLevel =  new PrefrencesLevel();
		//setting all rectangle position
		pauseRectangle.set( frustrumwidth - CarAssets.pauseIcon.getRegionWidth(), frustrumheight - CarAssets.pauseIcon.getRegionHeight()*3,
				CarAssets.pauseIcon.getRegionWidth(), CarAssets.pauseIcon.getRegionHeight());
		
		// The pause area above sits at the right edge three icon heights below the top, the same
		// spot where drawRunning draws the icon.
		settingBarWidth();
		settingCarLife();
		settingRectangle();
		showingAd();
		totalCoins =0;
		// Starting in GAME_READY makes the first frames run drawReady, which plays the countdown
		// and then sets up the level clock.
		state = GAME_READY;
		
		
		
	}
	/**
	 * Banner calls are skipped entirely when no resolver is set; otherwise the flag from
	 * getLevelInApp picks false or true for both the show call and the position call.
	 */
	private void showingAd() {
		// showing banner ads
		if (Resolver.myActionResolver != null) {
			if (prefLevel.getLevelInApp()) {
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			} else {
				Resolver.myActionResolver.showBannerAds(true);
				Resolver.myActionResolver.adjustBannerPos(true);
			}
		}
		
	}
	/**
	 * Every bar starts at the full fill region size; the draw methods recompute a width each frame
	 * while its power is active and set it to 0 when it is not. fuelPercentage also starts as the
	 * region width until drawFuelPowerBar first recomputes it.
	 */
	private void settingBarWidth() {
		
		powerBarHeight = CarAssets.fillBarReg.getRegionHeight();
		powerBarWidth = CarAssets.fillBarReg.getRegionWidth() ;
		nitroBoostPowerHeight = CarAssets.fillBarReg.getRegionHeight();
		nitroBoostPowerWidth = CarAssets.fillBarReg.getRegionWidth() ;
		magnetPowerWidth = CarAssets.fillBarReg.getRegionWidth();
		invinciblePowerWidth = CarAssets.fillBarReg.getRegionWidth() ;
		fuelPercentage = CarAssets.fillBarReg.getRegionWidth();
		
	}
	private void settingRectangle() {
		// Example with a 120 by 100 accelerator region: speed-up covers x 560 to 680 and brake x 0
		// to 120, both from y 212 (512 minus 300) to 312. Retry, exit and next level share the row
		// at y 130, on the right edge, left edge and centre.
		speedUpRectangle.set(frustrumwidth - CarAssets.AcceleratorRegion.getRegionWidth(), frustrumheight/2 - CarAssets.AcceleratorRegion.getRegionHeight()*3,
				CarAssets.AcceleratorRegion.getRegionWidth(), CarAssets.AcceleratorRegion.getRegionHeight());
		brakeRectangle.set(0, frustrumheight/2 - CarAssets.AcceleratorRegion.getRegionHeight()*3,
				CarAssets.AcceleratorRegion.getRegionWidth(), CarAssets.AcceleratorRegion.getRegionHeight());
		retryRectangle.set(frustrumwidth - CarAssets.RetryBtn.getRegionWidth(), 130, CarAssets.RetryBtn.getRegionWidth(),
				CarAssets.RetryBtn.getRegionHeight());
		exitRectangle.set(0, 130, CarAssets.exitBtn.getRegionWidth(),
				CarAssets.exitBtn.getRegionHeight());
		nextLevelRectangle.set(frustrumwidth/2 - CarAssets.NextLevelBtn.getRegionWidth()/2, 130, CarAssets.NextLevelBtn.getRegionWidth(),
				CarAssets.NextLevelBtn.getRegionHeight());
		
	}
	private void settingCarLife() {
		// Car choice 1, 2 or 3 gives 2, 3 or 4 lives; any other value leaves the static carLife as
		// the previous screen left it.
		switch(UserCarChoice){
		case 1 : carLife = 2; 
		        break;
		case 2 : carLife = 3;
		        break;
		case 3 : carLife = 4;
		        break;
		}
		
		
	}
	@Override
	public void render(float delta) {
		// Update runs before draw, so a state change made while updating is drawn in the same
		// frame.
		updatePlaying(delta);
		drawPlaying(delta);
	}
	private void drawPlaying(float delta) {
		camera.update();
		final GLCommon gl = Gdx.gl;
		// clear the color buffer
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// glClear above uses the clear colour already set, so the colour set here takes effect
		// from the next frame's clear.
		gl.glClearColor(0,0, 0, 0);
		// The world is drawn before the batch is begun below, so HUD elements always sit over the
		// road and cars.
		worldrenderer.render(0);
		// The projection is reset from the shared camera each frame so batch coordinates are the
		// 680 by 1024 world units.
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		// The speed and brake buttons are drawn in every state and before the state overlay, so
		// dialogs cover them.
		drawSpeedBrakeBtn();	
		switch(state){
		case GAME_READY:  drawReady();
		                  break;
		case GAME_RUNNING:  drawRunning(delta);
		                       break;
		case GAME_PAUSED: drawPaused();
		       break;
		case GAME_OVER: drawGameOver();
		              break;
		case LEVEL_COMPLETE:  drawLevelComplete();
		                       break;
		case GAME_COMPLETE: drawGameComplete();
	                       break;
		}
		batch.end();
		
	}

	/**
	 * Shows the stored total only: the first update in this state has already added the run's
	 * coins through saveCoin, since update precedes draw. The next level button is drawn only
	 * below stage 20, matching the stage check on its touch area.
	 */
	private void drawLevelComplete() {
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		batch.draw(CarAssets.levelCompletedText,frustrumwidth/2 - CarAssets.levelCompletedText.getRegionWidth()/2,
				frustrumheight- CarAssets.levelCompletedText.getRegionHeight()*2);
		batch.draw(CarAssets.currentLevelText,frustrumwidth/2 - CarAssets.currentLevelText.getRegionWidth()/2,
				frustrumheight/2 - CarAssets.currentLevelText.getRegionHeight()/2);		
		// The stage number sits just right of the level label, whose width also places the coin
		// label and number below.
		CarAssets.scoreFontfnt.draw(batch, ""+prefLevel.getCurrentStage(), frustrumwidth/2 + CarAssets.currentLevelText.getRegionWidth()/2,
				frustrumheight/2 + CarAssets.currentLevelText.getRegionHeight()-40);	
		
		batch.draw(CarAssets.totalCoinText,frustrumwidth/2 - CarAssets.currentLevelText.getRegionWidth()/2,
				frustrumheight/2 + CarAssets.currentLevelText.getRegionHeight()/2);		
		CarAssets.scoreFontfnt.draw(batch, ""+prefLevel.getTotalCoin(), frustrumwidth/2 + CarAssets.currentLevelText.getRegionWidth()/2,
				frustrumheight/2 + CarAssets.currentLevelText.getRegionHeight()+10);
		
		batch.draw(CarAssets.RetryBtn, frustrumwidth - CarAssets.RetryBtn.getRegionWidth(), 130);
		if(prefLevel.getCurrentStage()< 20) 
			batch.draw(CarAssets.NextLevelBtn, frustrumwidth/2 - CarAssets.NextLevelBtn.getRegionWidth()/2, 130);
		batch.draw(CarAssets.exitBtn, 0, 130);

		
	}
	private void drawGameComplete() {
		
	}
	/**
	 * Coins are not yet saved in this state, so the shown total adds CarWorld.coinCounter to the
	 * stored one; saveCoin runs only when leaving by exit or back.
	 */
	private void drawGameOver() {
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		batch.draw(CarAssets.gameOverText,frustrumwidth/2 - CarAssets.gameOverText.getRegionWidth()/2,
				frustrumheight- CarAssets.gameOverText.getRegionHeight()*2);
		batch.draw(CarAssets.currentLevelText,frustrumwidth/2 - CarAssets.currentLevelText.getRegionWidth()/2,
				frustrumheight/2 - CarAssets.currentLevelText.getRegionHeight()/2);		
		CarAssets.scoreFontfnt.draw(batch, ""+prefLevel.getCurrentStage(), frustrumwidth/2 + CarAssets.currentLevelText.getRegionWidth()/2,
				frustrumheight/2 + CarAssets.currentLevelText.getRegionHeight()-40);	
		
		batch.draw(CarAssets.totalCoinText,frustrumwidth/2 - CarAssets.currentLevelText.getRegionWidth()/2,
				frustrumheight/2 + CarAssets.currentLevelText.getRegionHeight()/2);		
		CarAssets.scoreFontfnt.draw(batch, ""+(prefLevel.getTotalCoin()+CarWorld.coinCounter), frustrumwidth/2 + CarAssets.currentLevelText.getRegionWidth()/2,
				frustrumheight/2 + CarAssets.currentLevelText.getRegionHeight()+10);
		
		batch.draw(CarAssets.RetryBtn, frustrumwidth - CarAssets.RetryBtn.getRegionWidth(), 130);
		batch.draw(CarAssets.exitBtn, 0, 130);

	}
	/**
	 * The resume button is placed using the retry button's width so it lands on retryRectangle,
	 * which updatePaused treats as resume.
	 */
	private void drawPaused() {
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		batch.draw(CarAssets.gamePausedText,frustrumwidth/2 - CarAssets.gamePausedText.getRegionWidth()/2,
				frustrumheight- CarAssets.gamePausedText.getRegionHeight()*2);
		batch.draw(CarAssets.currentLevelText,frustrumwidth/2 - CarAssets.currentLevelText.getRegionWidth()/2,
				frustrumheight/2 - CarAssets.currentLevelText.getRegionHeight()/2);		
		CarAssets.scoreFontfnt.draw(batch, ""+prefLevel.getCurrentStage(), frustrumwidth/2 + CarAssets.currentLevelText.getRegionWidth()/2,
				frustrumheight/2 + CarAssets.currentLevelText.getRegionHeight()-40);	
		
		batch.draw(CarAssets.totalCoinText,frustrumwidth/2 - CarAssets.currentLevelText.getRegionWidth()/2,
				frustrumheight/2 + CarAssets.currentLevelText.getRegionHeight()/2);		
		CarAssets.scoreFontfnt.draw(batch, ""+(prefLevel.getTotalCoin()), frustrumwidth/2 + CarAssets.currentLevelText.getRegionWidth()/2,
				frustrumheight/2 + CarAssets.currentLevelText.getRegionHeight()+10);
		
		batch.draw(CarAssets.ReumeBtn, frustrumwidth - CarAssets.RetryBtn.getRegionWidth(), 130);
		batch.draw(CarAssets.exitBtn, 0, 130);
		
	}
	/**
	 * The tilt hint shows only while the stage 1 deadline is ahead and the stored counter is below
	 * 1; the first frame outside that window stores 2, after which the counter check fails.
	 */
	private void drawRunning(float delta) {
		if(tiltScreenTime > CarWorld.gameRunningTime  && prefLevel.getGameCounter() < 1)	{
			batch.draw(CarAssets.tiltText,frustrumwidth/2 - CarAssets.tiltText.getRegionWidth()/2,
					frustrumheight/2 + CarAssets.tiltScreen.getRegionHeight()/2);
			batch.draw(CarAssets.tiltScreen,frustrumwidth/2 - CarAssets.tiltScreen.getRegionWidth()/2,
					frustrumheight/2 + CarAssets.tiltScreen.getRegionHeight());
		}
		else {
			prefLevel.setGameCounter(2);
		}
		// Fuel is drawn first because it may switch the state to GAME_OVER; the other bars and
		// counters still draw this frame.
		drawFuelPowerBar();
		drawMagnetPower();
		drawInvinciblePower();
		drawNitroBoost();
		drawDistance();
		drawTime();
		//draw pause btn
		batch.draw(CarAssets.pauseIcon, frustrumwidth - CarAssets.pauseIcon.getRegionWidth(), 
				frustrumheight- CarAssets.pauseIcon.getRegionHeight()*3);
		
	}
	/**
	 * Each power bar follows one pattern: drawn only while its deadline is after gameRunningTime,
	 * with the fill drawn before the empty frame that overlays it, and the width recomputed after
	 * drawing, so the fill uses last frame's width. Invincible divides its local time by 3: a 200
	 * pixel region with invincibleTime_local of 1.5 gives a 100 pixel fill.
	 */
	private void drawInvinciblePower() {
		if(CarWorld.invinciblePowerUpTime > CarWorld.gameRunningTime){
			batch.draw(CarAssets.fillBarReg, frustrumwidth/2 - CarAssets.fillBarReg.getRegionWidth()/2,
					frustrumheight- CarAssets.invincibleIcon.getRegionHeight()*6 +5, invinciblePowerWidth, CarAssets.fillBarReg.getRegionHeight());
			batch.draw(CarAssets.emptyBarReg, frustrumwidth/2 - CarAssets.fillBarReg.getRegionWidth()/2, frustrumheight - CarAssets.invincibleIcon.getRegionHeight()*6);
			batch.draw(CarAssets.invincibleIcon, frustrumwidth/2 - CarAssets.emptyBarReg.getRegionWidth()/1.8f, 
					frustrumheight- CarAssets.invincibleIcon.getRegionHeight()*6);
			invinciblePowerWidth = CarAssets.fillBarReg.getRegionWidth() * (CarWorld.invincibleTime_local/3f);
		}else {
			invinciblePowerWidth = 0;
		}
	}
	/**
	 * Same pattern with a divisor of 9: magnetTime_local of 4.5 on a 200 pixel region gives a 100
	 * pixel fill, and 9 fills the whole bar.
	 */
	private void drawMagnetPower() {
	 
		if(CarWorld.magnetPowerUpTime > CarWorld.gameRunningTime){
			batch.draw(CarAssets.fillBarReg, frustrumwidth/2 - CarAssets.fillBarReg.getRegionWidth()/2,
					frustrumheight- CarAssets.magnetIcon.getRegionHeight()*5 +5, magnetPowerWidth, CarAssets.fillBarReg.getRegionHeight());
			batch.draw(CarAssets.emptyBarReg, frustrumwidth/2 - CarAssets.fillBarReg.getRegionWidth()/2, frustrumheight - CarAssets.nitroBoostIcon.getRegionHeight()*5);
			batch.draw(CarAssets.magnetIcon, frustrumwidth/2 - CarAssets.emptyBarReg.getRegionWidth()/1.8f, 
					frustrumheight- CarAssets.magnetIcon.getRegionHeight()*5);
			magnetPowerWidth = CarAssets.fillBarReg.getRegionWidth() * (CarWorld.magnetTime_local/9f);
		}else {
			magnetPowerWidth = 0;
		}
	}
	/**
	 * The second draw reuses the accelerator image with a negative height, flipping it vertically;
	 * starting at y plus the height, it spans the same band as brakeRectangle on the left edge.
	 */
	private void drawSpeedBrakeBtn() {
		batch.draw(CarAssets.AcceleratorRegion, speedUpRectangle.x, speedUpRectangle.y, CarAssets.AcceleratorRegion.getRegionWidth(), 
				CarAssets.AcceleratorRegion.getRegionHeight());
		batch.draw(CarAssets.AcceleratorRegion, 0, speedUpRectangle.y+CarAssets.AcceleratorRegion.getRegionHeight(), 
				CarAssets.AcceleratorRegion.getRegionWidth(), -CarAssets.AcceleratorRegion.getRegionHeight());
		
	}
	/**
	 * Draws the time counter at the top right; the remaining time is divided by 1000 for display,
	 * and it is the same value setPauseTime stores to restore the level clock.
	 */
	private void drawTime() {
		batch.draw(CarAssets.distanceBar,frustrumwidth - CarAssets.distanceBar.getRegionWidth(),
				frustrumheight - CarAssets.distanceBar.getRegionHeight(),
				CarAssets.distanceBar.getRegionWidth(), CarAssets.distanceBar.getRegionHeight());
		batch.draw(CarAssets.timeIcon, frustrumwidth - 2.2f* CarAssets.timeIcon.getRegionWidth(), frustrumheight - 5.5f* CarAssets.timeIcon.getRegionHeight());
		CarAssets.scoreFontfnt.draw(batch, ""+CarWorld.timeRemaining/1000,  500,frustrumheight -30 );	
		
	}
	/**
	 * A negative width mirrors the distance bar; starting at x equal to its width, it covers 0 to
	 * that width, the left-hand twin of the time bar.
	 */
	private void drawDistance() {
		batch.draw(CarAssets.distanceBar, CarAssets.distanceBar.getRegionWidth()+0, frustrumheight - CarAssets.distanceBar.getRegionHeight(), 
				-CarAssets.distanceBar.getRegionWidth(), CarAssets.distanceBar.getRegionHeight());
		batch.draw(CarAssets.distanceIcon, 35, frustrumheight - 5.5f* CarAssets.distanceIcon.getRegionHeight());
		CarAssets.scoreFontfnt.draw(batch, ""+CarWorld.distanceRemaining, 70, frustrumheight -30 );
		
	}
	/**
	 * Nitro uses a divisor of 3 like the invincible bar, so nitroBoostUpTime_local of 3 fills the
	 * whole region.
	 */
	private void drawNitroBoost() {
		if(CarWorld.nitroBoostUpTime > CarWorld.gameRunningTime){
			batch.draw(CarAssets.fillBarReg, frustrumwidth/2 - CarAssets.fillBarReg.getRegionWidth()/2,
					frustrumheight- CarAssets.nitroBoostIcon.getRegionHeight()*4 +5,
					nitroBoostPowerWidth, CarAssets.fillBarReg.getRegionHeight());
			batch.draw(CarAssets.emptyBarReg, frustrumwidth/2 - CarAssets.fillBarReg.getRegionWidth()/2, frustrumheight - CarAssets.nitroBoostIcon.getRegionHeight()*4);
			batch.draw(CarAssets.nitroBoostIcon, frustrumwidth/2 - CarAssets.emptyBarReg.getRegionWidth()/1.8f, 
					frustrumheight- CarAssets.nitroBoostIcon.getRegionHeight()*4);
			
			nitroBoostPowerWidth = CarAssets.fillBarReg.getRegionWidth() * (CarWorld.nitroBoostUpTime_local/3f);
		}else {
			nitroBoostPowerWidth = 0;
		}
	}
	/**
	 * The percentage comes from the bar: with fuelPowerUp_time_local at 9.5 the fill is half the
	 * region and fuelPercentage becomes 50, which String.valueOf prints as 50.0 because the field
	 * is a float. The text drawn above the check is last frame's value. This deadline is compared
	 * with the current clock rather than gameRunningTime.
	 */
	private void drawFuelPowerBar() {
		batch.draw(CarAssets.distanceBar,frustrumwidth/2 - CarAssets.distanceBar.getRegionWidth()/2,
				frustrumheight - CarAssets.distanceBar.getRegionHeight(),
				CarAssets.distanceBar.getRegionWidth(), CarAssets.distanceBar.getRegionHeight());
		batch.draw(CarAssets.fuelText, frustrumwidth/2 - CarAssets.fuelText.getRegionWidth()/2,
				frustrumheight - 5.5f* CarAssets.distanceIcon.getRegionHeight());
		CarAssets.scoreFontfnt.draw(batch, String.valueOf(fuelPercentage),
				frustrumwidth/2 - 60, frustrumheight -30 );	
		if(CarWorld.fuelpowerUpTime > System.currentTimeMillis()){
		powerBarWidth = CarAssets.fillBarReg.getRegionWidth() * (CarWorld.fuelPowerUp_time_local/19f);
		fuelPercentage= (int)((powerBarWidth/CarAssets.fillBarReg.getRegionWidth())*100);
		}else {
			// Running out of fuel ends the run from the draw path; the next frame's update then
			// runs updateGameOver.
			gameOverBool =true;
			state= GAME_OVER;
			powerBarWidth=0;
		}
	}
	/**
	 * Adds this run's coins to the stored total and zeroes both counters, so a second call in the
	 * same run adds nothing. Example: stored 120 and coinCounter 35 store 155.
	 */
	private void saveCoin() {
		totalCoins = prefLevel.getTotalCoin() + CarWorld.coinCounter;
		prefLevel.setTotalCoins(totalCoins);
		totalCoins = 0;
		CarWorld.coinCounter = 0;
	}
	/**
	 * Scale changes by 0.008 per frame, not per second: falling from 2 it passes below 1 after 126
	 * frames, then rises until it passes 2, so the pulse speed depends on frame rate.
	 */
	private void drawReady() {
		
		if(scale> 2 && counterScaleUp ){
			counterScaleUp = false;
		}else if(!counterScaleUp && scale< 1){
			counterScaleUp = true;
		}
		if(counterScaleUp){
			scale +=.008f;
		}else{
			scale -= .008f;
		}
		// The quad is twice the first frame's size, placed at 340 minus its width and 512 minus
		// its height with the origin at its middle, so it is centred on screen and scales around
		// that centre.
		batch.draw(CarAssets.startAnimation.getKeyFrame(stateTimeNumber, false), frustrumwidth/2 - CarAssets.startAnimation.getKeyFrame(0, false).getRegionWidth(),
				frustrumheight/2 - CarAssets.startAnimation.getKeyFrame(0, false).getRegionHeight(), CarAssets.startAnimation.getKeyFrame(0, false).getRegionWidth(),
				CarAssets.startAnimation.getKeyFrame(0, false).getRegionHeight(), CarAssets.startAnimation.getKeyFrame(0, false).getRegionWidth()*2,
				CarAssets.startAnimation.getKeyFrame(0, false).getRegionHeight()*2, scale, scale, 0);
		batch.draw(CarAssets.speedUpText, frustrumwidth - CarAssets.speedUpText.getRegionWidth() - CarAssets.AcceleratorRegion.getRegionWidth(), speedUpRectangle.y+2);
		// When the non-looping animation ends the level starts: the level clock and distance are
		// set, fuel gets a 20000 ms deadline, stage 1 also gets a 2000 ms tilt hint, and power
		// slot 1 gets 6, the fuel id, so pause and resume track fuel time.
		if(CarAssets.startAnimation.isAnimationFinished(stateTimeNumber)){
			CarWorld.repairBool = true;
			setLevelTimeDistance();
			stateTimeNumber = 0 ;
			CarWorld.fuelpowerUpTime = System.currentTimeMillis() + 20000;
			if(prefLevel.getCurrentStage()  == 1 ){
				tiltScreenTime = System.currentTimeMillis() + 2000;
			}
			CarWorld.currentPower1= 6;
			state = GAME_RUNNING;
		}else{
			stateTimeNumber += Gdx.graphics.getDeltaTime();
		}
		
	}
	/**
	 * touchPoint is converted to world units every frame; the handlers that act on touches convert
	 * again before testing rectangles.
	 */
	private void updatePlaying(float delta) {
		stateTime += Gdx.graphics.getDeltaTime();
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		switch(state){
		case GAME_READY: updateReady();
		                 break;
		case GAME_RUNNING: updateRunning(delta);
		                   break;
		case GAME_PAUSED: updatePaused();
		                   break;
		case GAME_OVER: updateGameOver();
		                   break;
		case LEVEL_COMPLETE: updateLevelComplete(delta);
                           break;
		case GAME_COMPLETE: updateGameComplete();
                          break;
		}

	}
	/**
	 * levelCompleteBool makes the block below run once per completed level: it calls the
	 * resolver's interstitial method on even stages (stage 4 but not 5), clears saved pause times
	 * and the level clock, saves coins and submits the stage.
	 */
	private void updateLevelComplete(float delta) {
		// The shared CarMainMenu.time lets back act at most once per 400 ms, so a key held across
		// frames or into the next screen does not fire again.
		if (Gdx.input.isKeyPressed(Keys.BACK) && CarMainMenu.time < System.currentTimeMillis()) {
			CarMainMenu.time = System.currentTimeMillis() +400l;
			gamePlayingObj.setScreen(new CarSelectionScreen(gamePlayingObj));
		}
		if(levelCompleteBool){
			if(prefLevel.getCurrentStage() % 2 == 0 && Resolver.myActionResolver !=null ){
				Resolver.myActionResolver.showAdmobInterestialOnExit(false);	
			}
			
			levelCompleteBool = false;
			setValuesToStart();
			saveCoin();
			manageScore();
		}
		if(Gdx.input.justTouched()){
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(retryRectangle.contains(touchPoint.x, touchPoint.y)){
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("CarPlayingScreen Levele Complete retry btn");
				}
				gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj, UserCarChoice));
			}
			else if(exitRectangle.contains(touchPoint.x, touchPoint.y)){
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("CarPlayingScreen Level Complate Exit btn");
				}
				gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
			}
			else if(nextLevelRectangle.contains(touchPoint.x, touchPoint.y) && prefLevel.getCurrentStage() < 20){
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("CarPlayingScreen Level Complete NextLevel btn");
				}
				// On the highest unlocked stage, finishing unlocks the next; replaying an earlier
				// stage only moves the current stage on. Example: highest 5 and current 3 lead to
				// current 4 with highest still 5.
				if(prefLevel.getCurrentStage() ==  prefLevel.getStage() && prefLevel.getStage() <20 ){
					prefLevel.setStage(prefLevel.getCurrentStage()+1);
					prefLevel.setCurrentStage(prefLevel.getCurrentStage()+1);
					setLevelTimeDistance();
					gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj, UserCarChoice));
				}
				else if(prefLevel.getStage() >= 20  && prefLevel.getCurrentStage() >= 20){
					state = GAME_COMPLETE;
				}
				else {
					prefLevel.setCurrentStage(prefLevel.getCurrentStage()+1);
					setLevelTimeDistance();
					gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj, UserCarChoice));
				}
			}
		}
		
	}
	/**
	 * Passes the current stage number as both the score and the achievement value through the
	 * resolver, skipping both calls when no resolver is set.
	 */
	private void manageScore() {
		if(Resolver.myActionResolver != null){
		Resolver.myActionResolver.submitScoreGooglePlay(prefLevel.getCurrentStage());
		Resolver.myActionResolver.submitAchievmentGooglePlay(prefLevel.getCurrentStage());
		}
		
	}
	/**
	 * This dialog reacts to isTouched, which is true on every frame a finger is down. Exit and
	 * next level both lead to the main menu.
	 */
	private void updateGameComplete() {
		if (Gdx.input.isKeyPressed(Keys.BACK) && CarMainMenu.time < System.currentTimeMillis()) {
			CarMainMenu.time = System.currentTimeMillis() +400l;
			gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
		}
		if(Gdx.input.isTouched()){
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(retryRectangle.contains(touchPoint.x, touchPoint.y)){
				gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj, UserCarChoice));
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("CarPlayingScreen retry btn");
				}
			}
			else if(exitRectangle.contains(touchPoint.x, touchPoint.y)){
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("CarPlayingScreen exit btn");
				}
				gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
			}
			else if(nextLevelRectangle.contains(touchPoint.x, touchPoint.y)){
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("CarPlayingScreen nextLevel btn");
				}
				gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
			}
		}	
		
	}
	/**
	 * Retry starts a new screen without saveCoin, so the static coinCounter is left as it was;
	 * back and exit save first.
	 */
	private void updateGameOver() {
		if (Gdx.input.isKeyPressed(Keys.BACK) && CarMainMenu.time < System.currentTimeMillis()) {
			CarMainMenu.time = System.currentTimeMillis() +400l;
		    saveCoin();	
			if (Resolver.myActionResolver != null) {
				Resolver.myActionResolver.flurry("CarPlayingScreen GameOver Back btn");
			}
			gamePlayingObj.setScreen(new CarSelectionScreen(gamePlayingObj));
		}
		if(gameOverBool){
			gameOverBool = false;
		}
		if(Gdx.input.justTouched()){
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(retryRectangle.contains(touchPoint.x, touchPoint.y)){
				gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj, UserCarChoice));
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("CarPlayingScreen Game Over retry btn");
				}
			}
			else if(exitRectangle.contains(touchPoint.x, touchPoint.y)){
				saveCoin();	
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("CarPlayingScreen Game Over exit btn");
				}
				gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
			}
		}
		
	}
	/**
	 * Back and the resume button both call GetResumePowerTime before returning to running, so
	 * power deadlines are rebuilt from the saved remaining time. Exit clears saved times and the
	 * level clock, then saves coins.
	 */
	private void updatePaused() {
		if (Gdx.input.isKeyPressed(Keys.BACK) && CarMainMenu.time < System.currentTimeMillis()) {
			CarMainMenu.time = System.currentTimeMillis() +400l;
			GetResumePowerTime();
			state = GAME_RUNNING;
		}
		if(Gdx.input.justTouched()){
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(retryRectangle.contains(touchPoint.x, touchPoint.y)){
				GetResumePowerTime();
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("CarPlayingScreen PauseState Resume btn");
				}
				state = GAME_RUNNING;
			}
			else if(exitRectangle.contains(touchPoint.x, touchPoint.y)){
				setValuesToStart();
				saveCoin();
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("CarPlayingScreen PauseState exit btn");
				}
				gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
			}
		}
		
	}
	/**
	 * Zeroes the saved pause times, power slots 1 to 4 and the level clock fields in CarWorld;
	 * slot 5 keeps its value.
	 */
	private void setValuesToStart() {
		saveTimeBoost =0;
	    saveTimeMagnet=0;
		saveTimeTimer=0;
	    saveTimeFuel=0;
	    saveTimeInvincible=0;
		saveTimeRunning=0;
		CarWorld.currentPower1 = 0;
		CarWorld.currentPower2 = 0;
		CarWorld.currentPower3 = 0;
		CarWorld.currentPower4 = 0;
		CarWorld.levelClearTime = 0;
		CarWorld.timeRemaining = 0;
		CarWorld.distanceRemaining = 0;
		CarWorld.fuelpowerUpTime =0;
		
		
	}
	// power ids: 1 nitro boost, 2 magnet, 3 timer, 4 invincible, 6 fuel
	private void GetResumePowerTime() {
	    // A power counts as active when any of the five slots holds its id. Each active power gets
	    // a deadline of now plus its saved remainder: with 4000 ms of magnet left at pause,
	    // resuming at any later time gives another 4000 ms, so time spent paused is not consumed.
	    if(CarWorld.currentPower1 == CarWorld.NITRO|| CarWorld.currentPower2 == CarWorld.NITRO|| CarWorld.currentPower3 == CarWorld.NITRO||
		               CarWorld.currentPower4 == CarWorld.NITRO || CarWorld.currentPower5 == CarWorld.NITRO ){
			CarWorld.nitroBoostUpTime = System.currentTimeMillis() + saveTimeBoost;
		}
		if(CarWorld.currentPower1 == CarWorld.MAGNET|| CarWorld.currentPower2 == CarWorld.MAGNET|| CarWorld.currentPower3 == CarWorld.MAGNET||
			               CarWorld.currentPower4 == CarWorld.MAGNET || CarWorld.currentPower5 == CarWorld.MAGNET ){
			CarWorld.magnetPowerUpTime = System.currentTimeMillis() + saveTimeMagnet;
		}
		if(CarWorld.currentPower1 == CarWorld.TIMER|| CarWorld.currentPower2 == CarWorld.TIMER|| CarWorld.currentPower3 == CarWorld.TIMER||
			               CarWorld.currentPower4 == CarWorld.TIMER || CarWorld.currentPower5 == CarWorld.TIMER ){
			CarWorld.timerPowerUpTime = System.currentTimeMillis() + saveTimeTimer;
		}
		if(CarWorld.currentPower1 == CarWorld.INVINCIBLE|| CarWorld.currentPower2 == CarWorld.INVINCIBLE|| CarWorld.currentPower3 == CarWorld.INVINCIBLE||
			               CarWorld.currentPower4 == CarWorld.INVINCIBLE || CarWorld.currentPower5 == CarWorld.INVINCIBLE ){
			CarWorld.invinciblePowerUpTime = System.currentTimeMillis() + saveTimeInvincible;
		}
		if(CarWorld.currentPower1 == 6|| CarWorld.currentPower2 == 6|| CarWorld.currentPower3 == 6||
			               CarWorld.currentPower4 == 6 || CarWorld.currentPower5 == 6 ){
			CarWorld.fuelpowerUpTime = System.currentTimeMillis() + saveTimeFuel;
		}
		// The level clock is rebuilt only when timeRemaining is below gameRunningTime, as now plus
		// the remainder saved at pause.
		if(CarWorld.timeRemaining < CarWorld.gameRunningTime)
			CarWorld.levelClearTime = System.currentTimeMillis()  + saveTimeRunning;
		
	}
	/**
	 * gameRunningTime is stamped first, so every deadline check in this frame's draw compares
	 * against the same instant. Pausing needs only a held touch on the pause area; world.update
	 * still runs on the frame the state becomes paused.
	 */
	private void updateRunning(float delta) {
		CarWorld.gameRunningTime = System.currentTimeMillis();
		if (Gdx.input.isKeyPressed(Keys.BACK) && CarMainMenu.time < System.currentTimeMillis()) {
			CarMainMenu.time = System.currentTimeMillis() +400l;
			if (Resolver.myActionResolver != null) {
				Resolver.myActionResolver.flurry("CarPlayingScreen Running back btn");
			}
			setPauseTime();
			state = GAME_PAUSED;
		}
		if(Gdx.input.isTouched()){
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(pauseRectangle.contains(touchPoint.x, touchPoint.y)){
				setPauseTime();
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("CarPlayingScreen Running pause btn");
				}
				state = GAME_PAUSED;
			}
		}
		world.update(Gdx.graphics.getDeltaTime());
	}
	/**
	 * Stores deadline minus now for each active power, the inverse of GetResumePowerTime; a
	 * deadline already past gives a negative value. The level's remaining time is stored only
	 * while its deadline is still ahead.
	 */
	private void setPauseTime() {
		if(CarWorld.levelClearTime > CarWorld.gameRunningTime)
			saveTimeRunning = CarWorld.timeRemaining;
	    if(CarWorld.currentPower1 ==CarWorld.NITRO|| CarWorld.currentPower2 ==CarWorld.NITRO|| CarWorld.currentPower3==CarWorld.NITRO||
	               CarWorld.currentPower4 ==CarWorld.NITRO || CarWorld.currentPower5 ==CarWorld.NITRO ){
		saveTimeBoost =  CarWorld.nitroBoostUpTime - System.currentTimeMillis();
	 }
	    if(CarWorld.currentPower1 ==CarWorld.MAGNET|| CarWorld.currentPower2 ==CarWorld.MAGNET|| CarWorld.currentPower3==CarWorld.MAGNET||
	               CarWorld.currentPower4 ==CarWorld.MAGNET || CarWorld.currentPower5 ==CarWorld.MAGNET ){
		saveTimeMagnet =  CarWorld.magnetPowerUpTime - System.currentTimeMillis();
	 }
	    if(CarWorld.currentPower1 ==CarWorld.TIMER|| CarWorld.currentPower2 ==CarWorld.TIMER|| CarWorld.currentPower3==CarWorld.TIMER||
	               CarWorld.currentPower4 ==CarWorld.TIMER || CarWorld.currentPower5 ==CarWorld.TIMER ){
	    	CarWorld.timerBool =true;
		saveTimeTimer =  CarWorld.timerPowerUpTime - System.currentTimeMillis();
	 }
	    if(CarWorld.currentPower1 ==CarWorld.INVINCIBLE|| CarWorld.currentPower2 ==CarWorld.INVINCIBLE|| CarWorld.currentPower3==CarWorld.INVINCIBLE||
	               CarWorld.currentPower4 ==CarWorld.INVINCIBLE || CarWorld.currentPower5 ==CarWorld.INVINCIBLE ){
		saveTimeInvincible =  CarWorld.invinciblePowerUpTime - System.currentTimeMillis();
	 }
	    if(CarWorld.currentPower1 ==6|| CarWorld.currentPower2 ==6|| CarWorld.currentPower3==6||
	               CarWorld.currentPower4 ==6 || CarWorld.currentPower5 ==6 ){
		saveTimeFuel =  CarWorld.fuelpowerUpTime - System.currentTimeMillis();
	 }
	}
	private void updateReady() {
		
		
	}
	/**
	 * The stage picks a tier: 1 to 5, 6 to 10, 11 to 15 or 16 to 20. The tier's values are stored
	 * first, then read back to set the clear deadline from now and the distance. Example: stage 7
	 * gives a deadline 90000 ms ahead and distance 800. A stage above 20 matches no tier and
	 * leaves both CarWorld fields unchanged.
	 */
	private void setLevelTimeDistance() {
		settingLevelTimeDistanceLocal();
		if (prefLevel.getCurrentStage() <= 5) {  
			CarWorld.levelClearTime = System.currentTimeMillis() + prefLevel.getTimeClearLevel("5");
			CarWorld.levelDistance = prefLevel.getLevelDistance("firstFive");
		}
		else if (prefLevel.getCurrentStage() <= 10 && prefLevel.getCurrentStage() > 5) {  
			CarWorld.levelClearTime = System.currentTimeMillis() + prefLevel.getTimeClearLevel("10");
			CarWorld.levelDistance = prefLevel.getLevelDistance("secondFive");
		}
		else if (prefLevel.getCurrentStage() <= 15 && prefLevel.getCurrentStage() > 10) {  
			CarWorld.levelClearTime = System.currentTimeMillis() + prefLevel.getTimeClearLevel("15");
			CarWorld.levelDistance = prefLevel.getLevelDistance("thirdFive");
		}
		else if (prefLevel.getCurrentStage() <= 20 && prefLevel.getCurrentStage() > 15) {  
			CarWorld.levelClearTime = System.currentTimeMillis() + prefLevel.getTimeClearLevel("20");
			CarWorld.levelDistance = prefLevel.getLevelDistance("fourthFive");
		}
	}
	/**
	 * The values are rewritten on every call, so these literals are what setLevelTimeDistance
	 * reads back. A stage of 0 or below falls into the first tier, since that branch tests only
	 * the upper bound.
	 */
	private void settingLevelTimeDistanceLocal() {
		if (prefLevel.getCurrentStage() <= 5) {  
			//Level 5
			prefLevel.setTimeClearLevel("5",60000); //60 seconds
			 prefLevel.setLevelDistance("firstFive", 500);
		}
		else if (prefLevel.getCurrentStage() <= 10 && prefLevel.getCurrentStage() > 5) {  
		 //Level 10
		 prefLevel.setTimeClearLevel("10",90000); //90 seconds
		 prefLevel.setLevelDistance("secondFive",800);
		}
		else if (prefLevel.getCurrentStage() <= 15 && prefLevel.getCurrentStage() > 10) {  
			// Level 15
			prefLevel.setTimeClearLevel("15",120000); //120 seconds
			 prefLevel.setLevelDistance("thirdFive",1100);
		}
		else if (prefLevel.getCurrentStage() <= 20 && prefLevel.getCurrentStage() > 15) {  
			//Level 20 
			prefLevel.setTimeClearLevel("20",150000); //150 seconds
			 prefLevel.setLevelDistance("fourthFive",1400);
		}
	
		
	}
	
	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		// Called when the app is backgrounded. Running becomes paused and saves the power time
		// left; the countdown, a pause and the end-of-play states keep their value and times.
		// resume() does nothing, so play stays paused until the player resumes.
		if (state == GAME_RUNNING) setPauseTime();
		// setPauseTime above runs before this chain while state still reads GAME_RUNNING; only the
		// final branch changes the value.
		if (state == LEVEL_COMPLETE) {
			state = LEVEL_COMPLETE;
         } else if (state == GAME_COMPLETE) {
			state = GAME_COMPLETE;
	     }else if(state == GAME_PAUSED){
		         state = GAME_PAUSED;
	      }
         else if (state == GAME_OVER) {
		    state = GAME_OVER;
         }else if (state == GAME_RUNNING) state = GAME_PAUSED;
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		// Only the sprite batch is released here; the world renderer was built on this same batch.
		batch.dispose();
	}

}
