/*
 * Draws one frame of the car-racing world with libGDX. render clears the screen, loads the camera
 * projection into the SpriteBatch and wraps draw in a begin/end pair. draw moves the camera to
 * follow the player's car while the game is running, then paints layers back to front: the tiled
 * background, finishing line, power-ups, obstacles, enemy vehicles, the player's car and, on theme
 * 2, a bridge on top. Positions are read from the CarWorld instance and static CarWorld fields,
 * and sprite sizes are region pixel sizes divided by 64 (sometimes 48 or 40) to give world units.
 * The renderer also writes shared state: it advances CarWorld.carBlastStateTime and sets
 * CarPlayingScreen.state to GAME_OVER when the blast animation ends.
 */
package com.evrezo.app;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Iterator;

/* This class draws the world . It draws :
		  * Background
		  * User's Car
		  * Enemies Car
		  * Obstacles
		  * Boosters
		  */

public class CarWorldRenderer {

	// Dimension of the game screen
	static final float FRUSTUM_WIDTH = 10.625f;
	/**
	 * At 64 pixels per world unit the view is 10.625*64 = 680 by 16*64 = 1024 pixels.
	 */
	static final float FRUSTUM_HEIGHT = 16.0f;
	/**
	 * Stone angle in degrees, kept between frames. drawStoneObstacle changes it by plus or minus 2
	 * each frame. Being static, it is shared by every renderer instance.
	 */
	public static float stoneRotation = 0;

	// Render supported objects
	private CarWorld worldclsObj;

	// Display
	public static OrthographicCamera camera;
	private SpriteBatch batchObj;
	
	// Adding Background 
	TextureRegion  currentBG;
	Animation userCarAnimation;
	
	//Sound
	PrefrencesLevel prefLevel= new PrefrencesLevel();
	
	//=================== Enemy Car =============================
	TextureRegion slowCarReg;
	TextureRegion midCarReg;
	TextureRegion fastCarReg;
	
	float currentX;
	float currentY;
	
	/**
	 * Bottom y of three copies of the background, stacked FRUSTUM_HEIGHT apart; drawBg leapfrogs
	 * them upward as the camera climbs.
	 */
	float initialY; 
	float midY ;
	float lastY ;
	
	float initial2Y; 
	float mid2Y ;
	float last2Y ;
	
	float initialX; 
	float midX ;
	float lastX ;
	
	float initial2X; 
	float mid2X ;
	float last2X ;
	
	/**
	 * Damage frame index taken from the crash counter. It stays at its last value when the counter
	 * is outside 0..5.
	 */
	private float carAnim;
	TextureRegion userCarRegion;
	
	TextureRegion nitroReg;
	
	/**
	 * Spin angle in degrees shared by the repair and magnet icons; it grows by 1 on every
	 * drawPower call.
	 */
	private float powerRotation; //For rotating the power
	

	/**
	 * Constructor
	 * 
	 * @param batch
	 * @param world
	 */
	public CarWorldRenderer(SpriteBatch batch, CarWorld world) {
		// The viewport is measured in world units, and centring it at (5.3125, 8) puts world (0,0)
		// at the screen's lower-left corner.
		camera = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		camera.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		batchObj = batch;
		worldclsObj = world;
	
		// Tiles start at y = 0, 16 and 32, so together they cover 48 units above the start.
		initialY = 0 ; 
		midY = initialY+ FRUSTUM_HEIGHT;
		lastY = midY+FRUSTUM_HEIGHT;
		
		initial2Y = 0 ; 
		mid2Y = initial2Y+ FRUSTUM_HEIGHT;
		last2Y = mid2Y+FRUSTUM_HEIGHT;
		
		carAnim = 0;
	}

	/**
	 * Render world
	 */
	public void render(float y_Cord) {
		// The projection is built from the camera position left by the previous frame; the follow
		// set inside draw takes effect on the next call.
		camera.update();
		
		GLCommon gl = Gdx.gl;
		// glClear uses the clear color that was set on the previous frame; the white set below
		// applies from the next clear.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		gl.glClearColor(1, 1, 1, 0);// set the background color to white
		
		batchObj.enableBlending();
		batchObj.setProjectionMatrix(camera.combined);
		
		// All sprite drawing in draw must happen between begin and end, because SpriteBatch
		// rejects draw calls outside that pair.
		batchObj.begin();
		{
			draw(y_Cord);
		}
		batchObj.end();
	}

	/**
	 * Draws the world
	 */
	private void draw(final float y_Cord) {	
		// Camera follows the car only while running
		if (CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING) {
			// The camera centre sits 6 units above the car, so the bottom edge is at car_Y + 6 - 8
			// = car_Y - 2, and the car appears 2 units above the bottom of the screen. In any
			// other state the camera stays where it was.
			camera.position.y = worldclsObj.carObj.car_Y + 6f;
		}
		//static background 
		drawBg();
//=================================Power==============================================
		drawFinishingLine();
		// Order sets stacking: each later call paints over earlier ones, so power-ups cover the
		// finishing line, and the player's car covers enemies and obstacles.
		drawPower(); 
//===================================Obstacles===========================================
		drawObstacle();
		//====================================Enemy Car ===========================
		drawEnemyCar();
		//========================== DrawCar=======================================
		drawCar();
		
		if(CarWorld.currentTheme ==2)
		{	
			// The bridge is drawn last so that on this theme it passes over the cars.
			drawBridge();
		}
	}
	
	//-----------------Finishing line---------------
	private void drawFinishingLine() {
		// Stretched to twice its scaled width and 1.2 times its scaled height at the world's
		// finishing position.
		batchObj.draw(
				CarAssets.finishingLine, worldclsObj.finishingX, worldclsObj.finishingY, (2*CarAssets.finishingLine.getRegionWidth()) / 64.0f, (1.2f*CarAssets.finishingLine.getRegionHeight()) / 64.0f);
		// The banner is fixed at x = 4. Its y is offset by the line's unscaled height/64, so a
		// 64-pixel line region raises it 1 unit above finishingY.
		batchObj.draw(
				CarAssets.winnerTextRegion, 4f,  worldclsObj.finishingY+ (CarAssets.finishingLine.getRegionHeight()) / 64.0f, CarAssets.winnerTextRegion.getRegionWidth() / 64.0f,  	CarAssets.winnerTextRegion.getRegionHeight() / 64.0f);
		
	}
	//-------------------------Bridge-------------------------
	private void drawBridge() {
		// Bridge drawn 1.39 times wider and 1.2 times taller than its scaled region size.
		batchObj.draw(
				CarAssets.bridgeRegion, worldclsObj.footBridgeX, worldclsObj.footBridgeY, (1.39f*CarAssets.bridgeRegion.getRegionWidth()) / 64.0f, (1.2f*CarAssets.bridgeRegion.getRegionHeight()) / 64.0f);
	}
		//------------------------------------ freeWay
		private void drawEnemyCar() 
		{	//FAST MOVING CAR
			drawFastMovingCar();
			//MID SPEED CAR 
			drawMidMovingCar();
			//SLOW SPEED CAR
			drawSlowMovingCar();
			//DOWNWARDS OPPOSITE DIRN
			if(CarWorld.currentLevel % 3 == 0)
			{
				// Levels divisible by 3 add three vehicles driving down the screen.
				drawFastMovingDownCar();
				drawMidMovingDownCar();
				drawSlowMovingDownCar();	
			}
			//HORIZONTAL CAR
			else if(CarWorld.currentLevel>15 && CarWorld.currentLevel % 4 == 0)
			{
				// Horizontal traffic needs a level above 15, divisible by 4 and not divisible by
				// 3: level 20 gets it, while level 24 takes the downward branch instead.
				drawHorizontalCar();
			}
		}
//=========================Obstacle========================================
		private void drawObstacle() {
			//STONE
			drawStoneObstacle();
			//STOPPER
			drawStopperObstacle();
		}
		private void drawPower() 
		{
			// One degree per frame, so the spin speed follows the frame rate.
			powerRotation+=1;
			//BOOST
			drawBoostPower();
			//FUELPOWER
			drawFuelPower();
			//MAGNET POWER
			drawMagnet();
			//COIN POWER
			drawCoins();
			//TIMER STOPPER
			drawTimer();
			//Invincible
			drawInvincible();
			//Repair
			drawrepair();
		}
	
//--------------------------------------Repair--------------------------------------
	private void drawrepair() {
		// The origin at half width and height makes the rotation pivot on the icon's centre; scale
		// stays 1.
		batchObj.draw(CarAssets.repairRegion, worldclsObj.repairX, worldclsObj.repairY,
				(CarAssets.repairRegion.getRegionWidth() / 64.0f / 2),
				(CarAssets.repairRegion.getRegionHeight() / 64.0f / 2),
				(CarAssets.repairRegion.getRegionWidth() / 64.0f),
				(CarAssets.repairRegion.getRegionHeight() / 64.0f), 1, 1,
				 powerRotation);	
	}
//-------------------------------------Invincible----------------------------------------
	private void drawInvincible() {
		// Dividing by 48 instead of 64 draws this icon 64/48, about 1.33 times, larger than the
		// 64-based sprites. It does not rotate.
		batchObj.draw(CarAssets.invincibleRegion, worldclsObj.invincibleX, worldclsObj.invincibleY,
				(CarAssets.invincibleRegion.getRegionWidth() / 48.0f),
				(CarAssets.invincibleRegion.getRegionHeight() / 48.0f));	
		
	}
//--------------------------------------Timer--------------------------------------
	private void drawTimer() {
		// Timer
		batchObj.draw(CarAssets.timerRegion, worldclsObj.timerPowerX, worldclsObj.timerPowerY,
				(CarAssets.timerRegion.getRegionWidth() / 64.0f),
				(CarAssets.timerRegion.getRegionHeight() / 64.0f));
	}
//------------------------Magnet----------------------------------------------------
	private void drawMagnet() {
		// Sized on the 48 scale like the invincible icon and spun about its centre by
		// powerRotation.
		batchObj.draw(CarAssets.magnetRegion, worldclsObj.magnetPowerX, worldclsObj.magnetPowerY,
				(CarAssets.magnetRegion.getRegionWidth() / 48.0f / 2),
				(CarAssets.magnetRegion.getRegionHeight() / 48.0f / 2),
				(CarAssets.magnetRegion.getRegionWidth() / 48.0f),
				(CarAssets.magnetRegion.getRegionHeight() / 48.0f), 1, 1,
				 powerRotation);
	}
//------------------------Coins----------------------------------------------------
	private void drawCoins() 
	{
		CoinPower obj;
		// Coins
		Iterator<CoinPower> coinTemp = worldclsObj.coinArraylist.iterator();
		// Each coin in the world's list is drawn at its own x,y with its rectangle's size; an
		// empty list draws nothing, and no coin is removed here.
		while (coinTemp.hasNext()) {
			obj = coinTemp.next();
			batchObj.draw(CarAssets.coinRegion, obj.x, obj.y, obj.coinRectangle.width,	obj.coinRectangle.height);
		}
	}
//--------------------------------------Stopper--------------------------------------
	private void drawStopperObstacle() 
	{	
		// Stopper  
		batchObj.draw(CarAssets.stopperRegion, worldclsObj.stopperX, worldclsObj.stopperY, worldclsObj.obstacleObj.stopperObstacleRect.width, worldclsObj.obstacleObj.stopperObstacleRect.height);	
	}	
//--------------------------- Stone Obstacle--------------------------------------
	private void drawStoneObstacle() 
	{
		// Left movement is tested first, so if both flags are set the stone turns +2 degrees
		// (counter-clockwise in libGDX). Right movement turns it -2, and with neither flag the
		// last angle is kept. The frame comes from the looping stopAnimation, but the size comes
		// from stoneRegion.
		if(CarWorld.obstacleMoveLeft == true)
		{
			stoneRotation+=2;
			batchObj.draw(CarAssets.stopAnimation.getKeyFrame(CarWorld.stateTime, true),
					worldclsObj.obstacleObj.stoneObstacleRect.x, worldclsObj.obstacleObj.stoneObstacleRect.y,
					(CarAssets.stoneRegion.getRegionWidth() / 64.0f / 2),
					(CarAssets.stoneRegion.getRegionHeight() / 64.0f / 2),
					(CarAssets.stoneRegion.getRegionWidth() / 64.0f),
					(CarAssets.stoneRegion.getRegionHeight() / 64.0f), 1, 1,
					 stoneRotation);
		}
		else if(CarWorld.obstacleMoveRight == true)
		{
			stoneRotation-=2;
			batchObj.draw(CarAssets.stopAnimation.getKeyFrame(CarWorld.stateTime, true),
					worldclsObj.obstacleObj.stoneObstacleRect.x, worldclsObj.obstacleObj.stoneObstacleRect.y,
					(CarAssets.stoneRegion.getRegionWidth() / 64.0f / 2),
					(CarAssets.stoneRegion.getRegionHeight() / 64.0f / 2),
					(CarAssets.stoneRegion.getRegionWidth() / 64.0f),
					(CarAssets.stoneRegion.getRegionHeight() / 64.0f), 1, 1,
					 stoneRotation);
		}
		else
		{
			// Stationary stone: same draw with the angle left unchanged.
			batchObj.draw(CarAssets.stopAnimation.getKeyFrame(CarWorld.stateTime, true),
					worldclsObj.obstacleObj.stoneObstacleRect.x, worldclsObj.obstacleObj.stoneObstacleRect.y,
					(CarAssets.stoneRegion.getRegionWidth() / 64.0f / 2),
					(CarAssets.stoneRegion.getRegionHeight() / 64.0f / 2),
					(CarAssets.stoneRegion.getRegionWidth() / 64.0f),
					(CarAssets.stoneRegion.getRegionHeight() / 64.0f), 1, 1,
					 stoneRotation);
		}
	}
//------------------------------Fuel Power----------------------------------------------
	private void drawFuelPower() 
	{	
		//Fuel Power 
		batchObj.draw(CarAssets.fuelIconAnimation.getKeyFrame(CarWorld.stateTime, true),  worldclsObj.fuelPowerX, worldclsObj.fuelPowerY,
				
				(CarAssets.fuelIconAnimation.getKeyFrame(0, false).getRegionWidth() / 64.0f),
				(CarAssets.fuelIconAnimation.getKeyFrame(0, false).getRegionHeight() / 64.0f));
		
	}
//---------------------------Boost Power-----------------------------------------------
	private void drawBoostPower() 
	{	
		// Boost Power 
		batchObj.draw(CarAssets.carBoostPowerAnimation.getKeyFrame(CarWorld.stateTime, true),  worldclsObj.boostPowerX, worldclsObj.boostPowerY,
				
				(CarAssets.carBoostPowerAnimation.getKeyFrame(0, false).getRegionWidth() / 64.0f),
				(CarAssets.carBoostPowerAnimation.getKeyFrame(0, false).getRegionHeight() / 64.0f));
		
	}
//---------------------------------------------------Down Moving Cars-----------------------------------------
	//------------------------------------ slowSpeed Down
	private void drawSlowMovingDownCar() {
	
		// Size comes from cementMixReg whatever region is drawn. The negative height flips the
		// sprite, and adding one height to y keeps it inside the same band: with a 128-pixel
		// region, the 2-unit sprite runs from Y+2 down to Y.
		batchObj.draw(CarAssets.lorryReg, worldclsObj.slowMovingCarDownX,worldclsObj.slowMovingCarDownY + CarAssets.cementMixReg.getRegionHeight() / 64.0f,
				( CarAssets.cementMixReg.getRegionWidth() / 64.0f / 2f),
				( CarAssets.cementMixReg.getRegionHeight() / 64.0f / 2f),
				(CarAssets.cementMixReg.getRegionWidth() / 64.0f),
				(-CarAssets.cementMixReg.getRegionHeight() / 64.0f), 1, 1, 0); // negative height flips the car vertically
	}
	//-------------------------------------- Midspeed Down
	private void drawMidMovingDownCar() {
		// Same flipped layout as the slow downward vehicle, using truckReg drawn at cementMixReg's
		// size.
		batchObj.draw(CarAssets.truckReg, worldclsObj.midMovingCarDownX,worldclsObj.midMovingCarDownY + CarAssets.cementMixReg.getRegionHeight() / 64.0f,
				( CarAssets.cementMixReg.getRegionWidth() / 64.0f / 2f),
				( CarAssets.cementMixReg.getRegionHeight() / 64.0f / 2f),
				(CarAssets.cementMixReg.getRegionWidth() / 64.0f),
				(-CarAssets.cementMixReg.getRegionHeight() / 64.0f), 1, 1, 0);
	}
	//--------------------------------------- fastSpeed Down
	private void drawFastMovingDownCar() {
		// Same flipped layout again, with blueBikeReg drawn at cementMixReg's size.
		batchObj.draw(CarAssets.blueBikeReg, worldclsObj.fastMovingCarDownX,worldclsObj.fastMovingCarDownY + CarAssets.cementMixReg.getRegionHeight() / 64.0f,
				( CarAssets.cementMixReg.getRegionWidth() / 64.0f / 2f),
				( CarAssets.cementMixReg.getRegionHeight() / 64.0f / 2f),
				(CarAssets.cementMixReg.getRegionWidth() / 64.0f),
				(-CarAssets.cementMixReg.getRegionHeight() / 64.0f), 1, 1, 0);
	}
	
//-------------------------------------horizontal Moving Cars-------------------------------------------------	
	private void drawHorizontalCar() {
	
		// Rotated 90 degrees about its centre, so on screen the sprite lies sideways, with its
		// drawn width and height swapped around that centre.
		batchObj.draw(CarAssets.carRegion2, worldclsObj.horizontalCar1X,worldclsObj.horizontalCar1Y,
				( CarAssets.carRegion2.getRegionWidth() / 64.0f / 2f),
				( CarAssets.carRegion2.getRegionHeight() / 64.0f / 2f),
				(CarAssets.carRegion2.getRegionWidth() / 64.0f),
				(CarAssets.carRegion2.getRegionHeight() / 64.0f), 1, 1, 90);
	}
	
//-----------------------------------------Slow Moving Cars-----------------------------------------------------
	private void drawSlowMovingCar() 
	{
		// Codes 1 to 5 pick a region; any other value, 0 included, falls through to the jeep.
		switch (CarWorld.slowCarInt)
		{
		case 1:
			//Truck
			slowCarReg = CarAssets.truckReg;
			break; 
		case 2:
			slowCarReg= CarAssets.blueBikeReg;
			//Blue_Bike
			break;
		case 3:
			slowCarReg= CarAssets.lorryReg;
			//Lorry
			break;
		case 4:
			slowCarReg= CarAssets.greenBikeReg;
			//Green_Bike
			break;
		case 5:
			slowCarReg= CarAssets.cementMixGreenReg;
			//Cement_Mix_Green
			break;
		default:
			// JEEP
			slowCarReg = CarAssets.jeepReg;
		}
			
			// The origin is set to the full width and height, but rotation is 0 and scale 1, so
			// the sprite is drawn unrotated at its position.
			batchObj.draw(slowCarReg, worldclsObj.slowMovingCarX, worldclsObj.slowMovingCarY,
					(slowCarReg.getRegionWidth() / 64.0f), (slowCarReg.getRegionHeight() / 64.0f),
					(slowCarReg.getRegionWidth() / 64.0f),
					(slowCarReg.getRegionHeight() / 64.0f), 1, 1, 0);
	}
//-------------------------------------Mid Moving Cars---------------------------------------------------------
	private void drawMidMovingCar() 
	{
		// Same mapping scheme as the slow vehicle, except code 5 is the yellow car and unmatched
		// codes give the jeep.
		switch (CarWorld.midCarInt)
		{
		case 1:
			//Truck
			midCarReg = CarAssets.truckReg;
			break; 
		case 2:
			//Blue_Bike
			midCarReg= CarAssets.blueBikeReg;
			break;
		case 3:
			//Lorry
			midCarReg= CarAssets.lorryReg;
			break;
		case 4:
			//Green_Bike
			midCarReg= CarAssets.greenBikeReg;
			break;
		case 5:
			//Yellow_CAR
			midCarReg= CarAssets.yellowCarReg;
			break;
		default:
			// JEEP
			midCarReg = CarAssets.jeepReg;
		}
			batchObj.draw(midCarReg, worldclsObj.midMovingCarX, worldclsObj.midMovingCarY,
					(midCarReg.getRegionWidth() / 64.0f), (midCarReg.getRegionHeight() / 64.0f),
					(midCarReg.getRegionWidth() / 64.0f),
					(midCarReg.getRegionHeight() / 64.0f), 1, 1, 0);
	}
//-------------------------------------Fast Moving Cars----------------------------------------------------------	
	private void drawFastMovingCar() 
	{
		// Fast-lane mapping; unmatched codes give the blue car.
		switch (CarWorld.fastCarInt)
		{
		case 1:
			//Green_Bike
			fastCarReg = CarAssets.greenBikeReg;
			break; 
		case 2:
			//Truck
			fastCarReg = CarAssets.truckReg;
			break;
		case 3:
			//Lorry
			fastCarReg= CarAssets.lorryReg;
			break;
		case 4:
			//Green_ Car
			fastCarReg= CarAssets.greenCarReg;
			break;
		case 5:
			//Purple_Car
			fastCarReg= CarAssets.purpleCarReg;
			break;
		default:
			// Blue_Car
			fastCarReg = CarAssets.blueCarReg;
		}
			batchObj.draw(fastCarReg, worldclsObj.fastMovingCarX, worldclsObj.fastMovingCarY,
					(fastCarReg.getRegionWidth() / 64.0f), (fastCarReg.getRegionHeight() / 64.0f),
					(fastCarReg.getRegionWidth() / 64.0f),
					(fastCarReg.getRegionHeight() / 64.0f), 1, 1, 0);
	}
//-----------------------------------User Car ------------------------------------------------------------------
	private void drawCar() 
	{
		//Damage frame from the crash count
		switch (CarWorld.carCrashCounter) 
		{
			case 0:
				carAnim = 0f; 		break;
			case 1:
				carAnim = 1f;		break;
			case 2:
				carAnim = 2f;		break;
			case 3:
				carAnim = 3f;		break;
			case 4:
				carAnim = 4f; 		break;
			case 5:
				carAnim = 5f; 		break;
			// A crash count above 5 leaves carAnim at its previous value rather than raising it
			// further.
			default:
				break;
		}
		// The invincibility deadline is in epoch milliseconds. While it is in the future and the
		// game runs, the car is drawn at any damage level with the shield over it, so the blast
		// branch cannot be reached.
		if(CarWorld.invinciblePowerUpTime > System.currentTimeMillis() && CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING)
		{
			drawUserCar(carAnim);
			// The shield is sized from frame 2 at 40 pixels per unit and placed 1 unit below the
			// car. It is shifted 1.3 units left for cars 2 and 3 and 1.5 units for any other car
			// number.
			if(CarWorld.CarNo == 2) 
			{
				batchObj.draw(CarAssets.carInvinciblePowerAnimation.getKeyFrame(CarWorld.stateTime, true),
						worldclsObj.carObj.car_X - 1.3f, worldclsObj.carObj.car_Y - 1f,
						(CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false).getRegionWidth() / 40.0f),
						(CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false).getRegionHeight() / 40.0f));
			}
			else if(CarWorld.CarNo == 3)
			{
				batchObj.draw(CarAssets.carInvinciblePowerAnimation.getKeyFrame(CarWorld.stateTime, true),
						worldclsObj.carObj.car_X - 1.3f, worldclsObj.carObj.car_Y -1f,
						(CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false).getRegionWidth() / 40.0f),
						(CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false).getRegionHeight() / 40.0f));
			
			}
			else
			{
				batchObj.draw(CarAssets.carInvinciblePowerAnimation.getKeyFrame(CarWorld.stateTime, true),
						worldclsObj.carObj.car_X - 1.5f, worldclsObj.carObj.car_Y -1f,
						(CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false).getRegionWidth() / 40.0f),
						(CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false).getRegionHeight() / 40.0f));
			}
		}
		else if(CarWorld.CarNo == 3 && carAnim <= 4) 
		{
			// Damage limits differ by model: car 3 lasts through frame 4, car 1 through frame 2
			// and car 2 through frame 3. Car 1 with 3 crashes has carAnim 3 > 2, so it falls to
			// the blast branch.
			drawUserCar(carAnim);
		}
		else if(CarWorld.CarNo == 1  && carAnim <= 2)
		{
			drawUserCar(carAnim);
		}
		else if(CarWorld.CarNo == 2 && carAnim <= 3)
		{
			drawUserCar(carAnim);
		}
		else
		{
			// Outside GAME_RUNNING, a car past its damage limit is not drawn at all.
			if (CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING) 
			{
				// The isPlaying check stops the sound from restarting on every frame of the blast.
				if(prefLevel.getMusic() && !CarAssets.blastmusic.isPlaying())
				{
					 CarAssets.blastmusic.play();
				}
				// Blast
				batchObj.draw(CarAssets.carBlastAnimation.getKeyFrame(CarWorld.carBlastStateTime, false),  worldclsObj.carObj.car_X, worldclsObj.carObj.car_Y,
						
						(CarAssets.carBlastAnimation.getKeyFrame(0, false).getRegionWidth() / 64.0f),
						(CarAssets.carBlastAnimation.getKeyFrame(0, false).getRegionHeight() / 64.0f));
	
					// The blast is non-looping and its clock only advances here, so it plays only
					// while rendering in GAME_RUNNING. On its last frame the clock resets and the
					// state moves to GAME_OVER.
					if (CarAssets.carBlastAnimation.isAnimationFinished(CarWorld.carBlastStateTime)) 
					{
						CarWorld.carBlastStateTime = 0f;
						CarAssets.blastmusic.stop();
						CarPlayingScreen.state = CarPlayingScreen.GAME_OVER;
					} 
					else
					{
						// Advanced by the real frame delta, so the blast length in seconds does
						// not depend on frame rate.
						CarWorld.carBlastStateTime += Gdx.graphics.getDeltaTime();
					}
			}

		}
	//---nitro boosters------
		if(CarWorld.nitroBoostUpTime > System.currentTimeMillis() && CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING)
		{  
			 // The flame uses the same per-model damage limits as the car, so no flame is shown
			 // once the car is past its limit. The x offsets place the flame under each model, and
			 // drawing it after the car puts it on top.
			 nitroReg = CarAssets.nitroBoosterAnimation.getKeyFrame(CarWorld.stateTime, true);
			if(CarWorld.CarNo == 3 && carAnim <= 4) 
			{
				batchObj.draw(nitroReg,
						worldclsObj.carObj.carRectObj.x-0.35f, worldclsObj.carObj.carRectObj.y-1f,
						(nitroReg.getRegionWidth() / 64.0f),
						(nitroReg.getRegionHeight() / 64.0f));
			}
			else if(CarWorld.CarNo == 1  && carAnim <= 2)
			{
				batchObj.draw(nitroReg,
						worldclsObj.carObj.carRectObj.x-0.55f, worldclsObj.carObj.carRectObj.y-1f,
						(nitroReg.getRegionWidth() / 64.0f),
						(nitroReg.getRegionHeight() / 64.0f));
			}
			else if(CarWorld.CarNo == 2 && carAnim <= 3)
			{
				batchObj.draw(nitroReg,
						worldclsObj.carObj.carRectObj.x-0.42f, worldclsObj.carObj.carRectObj.y-1f,
						(nitroReg.getRegionWidth() / 64.0f),
						(nitroReg.getRegionHeight() / 64.0f));
			}
			
		}
	}
	/**
	 * The keyframe is looked up with the carAnim field, which holds the same value as anim here.
	 * getKeyFrame treats the damage index as a time in seconds, so the frame shown depends on the
	 * animation's frame duration. A CarNo other than 1 to 3 draws nothing.
	 */
	private void drawUserCar(float anim) 
	{
		switch(CarWorld.CarNo)
		{
		case 1:
			batchObj.draw(CarAssets.carAnimation1.getKeyFrame(carAnim, true), worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y,
					(CarAssets.carAnimation1.getKeyFrame(0, false).getRegionWidth() / 64.0f),
					(CarAssets.carAnimation1.getKeyFrame(0, false).getRegionHeight() / 64.0f),
					(CarAssets.carAnimation1.getKeyFrame(0, false).getRegionWidth() / 64.0f),
					(CarAssets.carAnimation1.getKeyFrame(0, false).getRegionHeight() / 64.0f), 1, 1,
					0);
			break;
		case 2:
			// From damage 3, car 2 switches to the looping red gate animation.
			if(anim < 3)
			{
				batchObj.draw(CarAssets.carAnimation2.getKeyFrame(carAnim, true), worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y,
						(CarAssets.carAnimation2.getKeyFrame(0, false).getRegionWidth() / 64.0f),
						(CarAssets.carAnimation2.getKeyFrame(0, false).getRegionHeight() / 64.0f),
						(CarAssets.carAnimation2.getKeyFrame(0, false).getRegionWidth() / 64.0f),
						(CarAssets.carAnimation2.getKeyFrame(0, false).getRegionHeight() / 64.0f), 1, 1,
						0);
			}
			else
			{
			
				// The gate frame is timed by stateTime but sized from carAnimation3's first frame.
				batchObj.draw(CarAssets.carGateAnimationRed.getKeyFrame(CarWorld.stateTime, true), worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y,
						(CarAssets.carAnimation3.getKeyFrame(0, false).getRegionWidth() / 64.0f),
						(CarAssets.carAnimation3.getKeyFrame(0, false).getRegionHeight() / 64.0f),
						(CarAssets.carAnimation3.getKeyFrame(0, false).getRegionWidth() / 64.0f),
						(CarAssets.carAnimation3.getKeyFrame(0, false).getRegionHeight() / 64.0f), 1, 1,
						0);
			}
			break;
		case 3:
			// From damage 4, car 3 switches to the yellow gate animation.
			if(anim < 4)
			{
			
				batchObj.draw(CarAssets.carAnimation3.getKeyFrame(carAnim, true), worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y,
						(CarAssets.carAnimation3.getKeyFrame(0, false).getRegionWidth() / 64.0f),
						(CarAssets.carAnimation3.getKeyFrame(0, false).getRegionHeight() / 64.0f),
						(CarAssets.carAnimation3.getKeyFrame(0, false).getRegionWidth() / 64.0f),
						(CarAssets.carAnimation3.getKeyFrame(0, false).getRegionHeight() / 64.0f), 1, 1,
						0);
			}
			else
			{
				// Sized from carAnimation3's first frame like the other gate branch, with frames
				// timed by stateTime.
				batchObj.draw(CarAssets.carGateAnimationYellow.getKeyFrame(CarWorld.stateTime, true), worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y,
						(CarAssets.carAnimation3.getKeyFrame(0, false).getRegionWidth() / 64.0f),
						(CarAssets.carAnimation3.getKeyFrame(0, false).getRegionHeight() / 64.0f),
						(CarAssets.carAnimation3.getKeyFrame(0, false).getRegionWidth() / 64.0f),
						(CarAssets.carAnimation3.getKeyFrame(0, false).getRegionHeight() / 64.0f), 1, 1,
						0);
		
			}
			break;
		}
	}
	
//---------------------------------------------------------------------------------------------------
	// bg 
	private void drawBg() {
		
		//-------Static background---------
		switch (CarWorld.currentTheme) 
		{
			// Themes 1 to 4 pick the region. Any other value keeps the previous one, so
			// currentTheme must be 1 to 4 on the first draw; otherwise currentBG is null and
			// getRegionWidth throws NullPointerException.
			case 1:
				currentBG = CarAssets.nightTheme;
				break;
			case 2:
				currentBG = CarAssets.highwayTheme;
				break;
			case 3:
				currentBG = CarAssets.beachTheme;
				break;
			case 4:
				currentBG = CarAssets.cityTheme;
				break;
			default:
				break;
		}
		// Three copies drawn at x = 0, each at its current tile y.
		batchObj.draw(currentBG, 0, initialY, currentBG.getRegionWidth() / 64.0f,
				currentBG.getRegionHeight() / 64.0f);
		batchObj.draw(currentBG, 0, midY, currentBG.getRegionWidth() / 64.0f,
				currentBG.getRegionHeight() / 64.0f);
		batchObj.draw(currentBG, 0, lastY, currentBG.getRegionWidth() / 64.0f,
				currentBG.getRegionHeight() / 64.0f);

		// Each test checks the tile above the one it moves. Once the camera centre passes that
		// tile's top, the tile below it lies at least 8 units under the screen's bottom edge, so
		// it is moved to sit above the highest tile. Starting from 0/16/32, a camera y above 32
		// moves initialY to 48.
		if (camera.position.y - FRUSTUM_HEIGHT > midY) {
			initialY = lastY + FRUSTUM_HEIGHT;
		}
		if (camera.position.y - FRUSTUM_HEIGHT > lastY) {
			// Then a camera y above 48 moves midY to 48 + 16 = 64.
			midY = initialY + FRUSTUM_HEIGHT;
		}
		if (camera.position.y - FRUSTUM_HEIGHT > initialY) {
			// Then a camera y above 64 moves lastY to 64 + 16 = 80, and the cycle repeats.
			lastY = midY + FRUSTUM_HEIGHT;
		}
	}}
