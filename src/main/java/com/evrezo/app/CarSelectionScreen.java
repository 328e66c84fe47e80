/*
 * A libGDX screen where the player picks one of three cars, each shown spinning on an animated
 * base with its stat bars and either a play button or a price and buy button. render advances a
 * shared clock and then, depending on the static musicStateMain flag, runs either the selection
 * update and draw pair or a prompt that asks whether to turn sound on. Each selection frame first
 * places the arrow hit boxes for the current car, then steps the shrink-and-grow car change
 * animation, then places the play and buy boxes, and only then handles one tap. Coin total, unlock
 * flags and the music setting are read and written through PrefrencesLevel. Touches are
 * unprojected through a fixed 680 by 1024 orthographic camera, so every position and hit box is in
 * these virtual units rather than screen pixels.
 */
package com.evrezo.app;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class CarSelectionScreen implements Screen {
	int frustrumwidth = 680, frustrumheight = 1024;
	/**
	 * The viewport stays at the virtual size whatever the window size, since resize does nothing.
	 */
	private OrthographicCamera camera = new OrthographicCamera(frustrumwidth,frustrumheight);
	private Game gameCarSelectionObj;
	private SpriteBatch batch;
	Rectangle carA = new Rectangle(), carB = new Rectangle(), carC = new Rectangle();
	Rectangle nextBtnRectangle = new Rectangle(), previousBtnRectangle = new Rectangle(),
			  playRectangle = new Rectangle(), buyRectangle = new Rectangle();
	Vector3 touchPoint;
	public static float stateTime;
	PrefrencesLevel prefLevel = new PrefrencesLevel();
	float scale=1;
	/**
	 * previousBtnBool or nextBtnBool stays true for the whole shrink-and-grow animation of one car
	 * change.
	 */
	boolean previousBtnBool, nextBtnBool, counterScaleUp;
	public static boolean hurricaneBool = true;
	/**
	 * The first and the last car: the hurricane is car 1 and the tornado car 3.
	 */
	public static final int tornadoCar=3, hurricaneCar=1;
	public static boolean torandoLockBool, typhoonLockBool;
	private boolean carChangeBool;
	int carSelection;
	public static boolean musicStateMain = true;
	private Rectangle soundOnBtnRect = new Rectangle(), soundOffBtnRect = new Rectangle();
	int rotate;
	public CarSelectionScreen(Game menuGameObj) {
		// Centring the camera on half the world makes (0,0) the bottom-left corner; without it
		// every drawn position and hit box would be shifted by half the frustum.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		this.gameCarSelectionObj = menuGameObj;
		batch = new SpriteBatch();
		touchPoint = new Vector3();
		carA.set(100, 800, 100, 100);
		carB.set(100, 400, 100, 100);
		carC.set(100, 100, 100, 100);
		// Same spot where drawCarProperty draws the play button: flush with the right edge, 130
		// units up.
		playRectangle.set(frustrumwidth - CarAssets.playBtn.getRegionWidth(),130,
				CarAssets.playBtn.getRegionWidth(),CarAssets.playBtn.getRegionHeight());
		// These two boxes match the draw positions in drawCarSelectionFalse: sound on starts two
		// button widths left of centre, sound off one button width right of centre.
		soundOnBtnRect.set(frustrumwidth / 2 - CarAssets.soundOn.getRegionWidth()*2,
				frustrumheight / 2 - CarAssets.soundOn.getRegionHeight()*2,CarAssets.soundOn.getRegionWidth(),
				CarAssets.soundOn.getRegionHeight());
		soundOffBtnRect.set(frustrumwidth / 2 + CarAssets.soundOff.getRegionWidth(),
				frustrumheight / 2 - CarAssets.soundOff.getRegionHeight()*2,CarAssets.soundOff.getRegionWidth(),
				CarAssets.soundOff.getRegionHeight());
		
		// Every new instance of this screen starts on the first car.
		carSelection = hurricaneCar;
		
		// Ads only run when a platform resolver is registered; both calls get the same flag that
		// getLevelInApp returns.
		if (Resolver.myActionResolver != null) {
			if (prefLevel.getLevelInApp()) {
				Resolver.myActionResolver.showBannerAds(true);
				Resolver.myActionResolver.adjustBannerPos(true);
			} else {
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}
		// Reaching a stage unlocks cars for free and stores the unlock, so the buy path is
		// skipped; for example stage 7 unlocks only the typhoon, stage 10 both.
		if (prefLevel.getStage() >= 10) {//tornado
			prefLevel.setTornadoBool("tornado", true);
		}
		if (prefLevel.getStage() >= 5) {//typhoon
			prefLevel.setTyphoonBool("typhoon", true);
		}
		// False means the next car change animation begins by shrinking.
		counterScaleUp = false;
	}

	@Override
	public void render(float delta) {
		// stateTime is static, so the base animation frame carries on across instances of this
		// screen.
		stateTime += Gdx.graphics.getDeltaTime();

		// While the sound prompt is up, the music is paused and saved as off on every frame until
		// a button or back sets musicStateMain again.
		if (musicStateMain) {
			updateCarSelection();
			drawCarSelection();
		} else {
			CarAssets.music.pause();
			prefLevel.setMusic(false);
			updateCarSelectionFalse();
			drawCarSelectionFalse();
		}
	}
	
	/**
	 * Draws the sound prompt on black; the button images are placed exactly over soundOnBtnRect
	 * and soundOffBtnRect so taps land on what is drawn.
	 */
	private void drawCarSelectionFalse() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		batch.draw(CarAssets.enableSoundText, frustrumwidth / 2 - CarAssets.enableSoundText.getRegionWidth() / 2,
				frustrumheight / 2 + CarAssets.enableSoundText.getRegionHeight() / 2);
		batch.draw(CarAssets.soundOn, frustrumwidth / 2 - CarAssets.soundOn.getRegionWidth()*2, 
				frustrumheight / 2 - CarAssets.soundOn.getRegionHeight()*2);
		batch.draw(CarAssets.soundOff, frustrumwidth / 2 + CarAssets.soundOff.getRegionWidth(), 
				frustrumheight / 2 - CarAssets.soundOff.getRegionHeight()*2);
		batch.end();
	}

	private void updateCarSelectionFalse() {
		//back key
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			// isKeyPressed stays true for every frame the key is held, so CarMainMenu.time acts as
			// a shared 400 ms debounce that lets one press act only once.
			if (CarMainMenu.time < System.currentTimeMillis()) {
				CarMainMenu.time = System.currentTimeMillis() + 400;
				musicStateMain = true;
				prefLevel.setMusic(true);
				CarAssets.music.play();
			}
		} if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (soundOnBtnRect.contains(touchPoint.x, touchPoint.y)) {
				prefLevel.setMusic(true);
				CarAssets.music.play();
				musicStateMain = true;
			} else if (soundOffBtnRect.contains(touchPoint.x, touchPoint.y)) {
				prefLevel.setMusic(false);
				CarAssets.music.pause();
				musicStateMain = true;
			}
		}
	}

	private void drawCarSelection() {
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.commonBg, 0, 0);
		batch.draw(CarAssets.selectCarTextReg, frustrumwidth/ 2 - CarAssets.selectCarTextReg.getRegionWidth()/ 2,
				frustrumheight - CarAssets.selectCarTextReg.getRegionHeight());
		//==================================car====================
		rotate--;
		// The base is scaled by the same scale as the car, so it shrinks and grows with it during
		// a car change.
		batch.draw(CarAssets.carBaseAnimation.getKeyFrame(stateTime, true), frustrumwidth/ 2 - CarAssets.CarBase.getRegionWidth()/2.5f,
				frustrumheight/2 +80, CarAssets.CarBase.getRegionWidth()/2.3f, 
				CarAssets.CarBase.getRegionWidth()/2.3f, CarAssets.CarBase.getRegionWidth()/1.15f,
				CarAssets.CarBase.getRegionWidth()/1.15f, scale, scale, 0);
		//----------car box rectangle--------------
		batch.draw(CarAssets.carPropertyBox, frustrumwidth / 2 - CarAssets.carPropertyBox.getRegionWidth()/2, 220);
		
		batch.draw(CarAssets.availableText,0,130);
		// Coin total drawn beside the available label, at x = 340 - currentLevelText width / 2 +
		// 150.
		CarAssets.scoreFontfnt.draw(batch,prefLevel.getTotalCoin() + "", 
				frustrumwidth / 2 - CarAssets.currentLevelText.getRegionWidth()/2+150, 165);
		
		//-------------- called every frame to draw car property------------
		drawCarProperty();
		
		batch.end();
	}

	
	private void drawCarProperty(){
		// Draws the per-car part: play or buy button, car, name, arrows and stat bars. Cars 2 and
		// 3 show price text and a buy button while their unlock flag is false.
		switch (carSelection) {
		case hurricaneCar:
			batch.draw(CarAssets.playBtn, frustrumwidth-CarAssets.playBtn.getRegionWidth(),130);
			//car		
			batch.draw(CarAssets.carhurricane, frustrumwidth/2 -CarAssets.carTornado.getRegionWidth()/2,
					frustrumheight/2+110, CarAssets.carTornado.getRegionWidth()/2, 
					CarAssets.carTornado.getRegionHeight()/2, CarAssets.carTornado.getRegionWidth(),
					CarAssets.carTornado.getRegionHeight(), scale, scale, rotate);
			//car name as per car selection
			batch.draw(CarAssets.carNameHurricane, frustrumwidth/2 - CarAssets.carNameTornado.getRegionWidth()/2,
					frustrumheight/2-50);
			//Left btn
			batch.draw(CarAssets.leftBtn, frustrumwidth-CarAssets.leftBtn.getRegionWidth(),frustrumheight/2-50);

			//property small box of Hurricane
			int i;
			// Each loop draws one stat row; bar i sits at x = 240 + i * bar width, and the loop
			// count is that car's rating, e.g. four bars in the top row at y 395 for this car.
			for (i = 0; i < 4; i++) {
			batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth() * i + 241-1, 395);
			}
			for (i = 0; i < 3; i++) {
			batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth() * i + 241-1, 359);
			}
			for (i = 0; i < 5; i++) {
			batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth() * i + 241-1, 323);
			}
			for (i = 0; i < 6; i++) {
			batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth() * i + 241-1, 284);
			}
			for (i = 0; i < 5; i++) {
			batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth() * i + 241-1, 248);
			}
			break;
		case 2:
			if (prefLevel.getTyphoonBool()) {
				batch.draw(CarAssets.playBtn, frustrumwidth-CarAssets.playBtn.getRegionWidth(),130);
			} else{
				 batch.draw(CarAssets.priceText1, 
						frustrumwidth/2-CarAssets.priceText2.getRegionWidth()/2+CarAssets.ORText.getRegionWidth()/2,
						frustrumheight/2 + 40);
				
				 //------OR text--------------
				 batch.draw(CarAssets.ORText, 
						frustrumwidth/2-CarAssets.priceText2.getRegionWidth()/2,
						frustrumheight/2 + 10);
				 //unlockcare2 text
				 batch.draw(CarAssets.unlockCar2Text, 
						frustrumwidth/2-CarAssets.unlockCar2Text.getRegionWidth()/2.6f+CarAssets.ORText.getRegionWidth()/2,
						frustrumheight/2 + 10);
				
				//buy button
				batch.draw(CarAssets.Buybtn,frustrumwidth-CarAssets.Buybtn.getRegionWidth(),130);
			}
			//car 2		
			batch.draw(CarAssets.carTyphone, frustrumwidth/2 -CarAssets.carTornado.getRegionWidth()/2,
					frustrumheight/2+100, CarAssets.carTornado.getRegionWidth()/2, 
					CarAssets.carTornado.getRegionHeight()/2, CarAssets.carTornado.getRegionWidth(),
					CarAssets.carTornado.getRegionHeight(), scale, scale, rotate);
			//car name as per car selection
			batch.draw(CarAssets.carNameTyphone, frustrumwidth/2 - CarAssets.carNameTornado.getRegionWidth()/2,
					frustrumheight/2-50);

			//both left n right btn for car b
			batch.draw(CarAssets.leftBtn, CarAssets.leftBtn.getRegionWidth()+0,frustrumheight/2-50, -CarAssets.leftBtn.getRegionWidth(),CarAssets.leftBtn.getRegionHeight());
			// The earlier call draws the arrow with a negative width from x = arrow width back to
			// 0, mirroring it to point the other way over previousBtnRectangle; this one is the
			// unmirrored right-edge arrow.
			batch.draw(CarAssets.leftBtn, frustrumwidth-CarAssets.leftBtn.getRegionWidth(),frustrumheight/2-50);

			//property small box of Typhoon
			 for (i = 0; i < 6; i++) {
			batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth() * i + 241-1, 395);
			}
			for (i = 0; i < 4; i++) {
			batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth() * i + 241-1, 359);
			}
			for (i = 0; i < 5; i++) {
			batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth() * i + 241-1, 323);
			}
			for (i = 0; i < 6; i++) {
			batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth() * i + 241-1, 284);
			}
			for (i = 0; i < 6; i++) {
			batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth() * i + 241-1, 248);
			}
	
			break;

		case 3:
			// Same layout as car 2: play when unlocked, otherwise price, OR text, unlock hint and
			// buy button.
			if (prefLevel.getTornadoBool()) {
				batch.draw(CarAssets.playBtn, frustrumwidth-CarAssets.playBtn.getRegionWidth(),130);
			} else {
				 batch.draw(CarAssets.priceText2, 
						frustrumwidth/2-CarAssets.priceText2.getRegionWidth()/2+CarAssets.ORText.getRegionWidth()/2,
						frustrumheight/2 + 40);
				 
				 //------OR text--------------
				 batch.draw(CarAssets.ORText, 
						frustrumwidth/2-CarAssets.priceText2.getRegionWidth()/2-CarAssets.ORText.getRegionWidth()/2,
						frustrumheight/2 + 10);
				//unlockcar text--------------
				 batch.draw(CarAssets.unlockCar3Text, 
						frustrumwidth/2-CarAssets.unlockCar3Text.getRegionWidth()/2.5f + CarAssets.ORText.getRegionWidth()/3,
						frustrumheight/2 + 10);
				 batch.draw(CarAssets.Buybtn,frustrumwidth-CarAssets.Buybtn.getRegionWidth(),130);
			}
			//car 3		
			batch.draw(CarAssets.carTornado, frustrumwidth/2 -CarAssets.carTornado.getRegionWidth()/2,
					frustrumheight/2+110, CarAssets.carTornado.getRegionWidth()/2, 
					CarAssets.carTornado.getRegionHeight()/2, CarAssets.carTornado.getRegionWidth(),
					CarAssets.carTornado.getRegionHeight(), scale, scale, rotate);
			//car name tornado
			batch.draw(CarAssets.carNameTornado, frustrumwidth/2 - CarAssets.carNameTornado.getRegionWidth()/2,
					frustrumheight/2-50);

			//only left btn for car c
			batch.draw(CarAssets.leftBtn, CarAssets.leftBtn.getRegionWidth()+0,
					frustrumheight/2-50, -CarAssets.leftBtn.getRegionWidth(),
					CarAssets.leftBtn.getRegionHeight());
			
			//property small box of Tornado
			for (i = 0; i < 7; i++) {
			batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth() * i + 241-1, 395);
			}
			for (i = 0; i < 5; i++) {
			batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth() * i + 241-1, 359);
			}
		for (i = 0; i < 5; i++) {
			batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth() * i + 241-1, 323);
			}
		for (i = 0; i < 6; i++) {
			batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth() * i + 241-1, 284);
			}
		for (i = 0; i < 7; i++) {
			batch.draw(CarAssets.carPropertysmallBar, CarAssets.carPropertysmallBar.getRegionWidth() * i + 241-1, 248);
			}
			break;

		default:
			break;
		}
	}
	private void updateCarSelection() {
		// Back returns to the main menu, with the same 400 ms debounce as in the sound prompt.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			if (CarMainMenu.time < System.currentTimeMillis()) {
				CarMainMenu.time = System.currentTimeMillis() + 400;
				gameCarSelectionObj.setScreen(new CarMainMenu(gameCarSelectionObj, false));
			}
		}
		// Arrow hit boxes follow the current car, and a zero rectangle hides an arrow.
		// nextBtnRectangle sits at the right edge and raises carSelection, while
		// previousBtnRectangle sits at x 0 and lowers it. So car 1 has only the right-edge arrow
		// and car 3 only the left-edge one.
		switch (carSelection) {
		case 1:
			previousBtnRectangle.set(0, 0, 0, 0);
			nextBtnRectangle.set(frustrumwidth - CarAssets.leftBtn.getRegionWidth(),
					frustrumheight/2-50,CarAssets.leftBtn.getRegionWidth(),CarAssets.leftBtn.getRegionHeight());
			break;

		case 2:
			previousBtnRectangle.set(0, frustrumheight/2-50,CarAssets.leftBtn.getRegionWidth(),
					CarAssets.leftBtn.getRegionHeight());
			nextBtnRectangle.set(frustrumwidth - CarAssets.leftBtn.getRegionWidth(),
					frustrumheight/2-50,CarAssets.leftBtn.getRegionWidth(),CarAssets.leftBtn.getRegionHeight());
			break;

		case 3:
			previousBtnRectangle.set(0, frustrumheight/2-50,CarAssets.leftBtn.getRegionWidth(),
					CarAssets.leftBtn.getRegionHeight());
			nextBtnRectangle.set(0, 0, 0, 0);
			break;

		default:
			break;
		}
		//called method for car base animation
		settingCarBaseAnimation();
		//called method for setting play and buy button rectangles
		settingPlayBtnRectangle();
		
		// At most one action per tap, tested in order next, previous, play, buy. Arrow taps only
		// set flags; the car index itself changes midway through the animation in
		// settingCarBaseAnimation.
		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			if (nextBtnRectangle.contains(touchPoint.x, touchPoint.y)) {
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("CarSelection left btn");
				}
				carChangeBool = true;
				nextBtnBool = true;
				previousBtnBool = false;
			} else if (previousBtnRectangle.contains(touchPoint.x, touchPoint.y)) {
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("CarSelection right btn");
				}
				carChangeBool = true;
				previousBtnBool = true;
				nextBtnBool = false;
			} else if (playRectangle.contains(touchPoint.x, touchPoint.y)) {
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("CarSelection play btn");
				}
				// Passes the car number 1 to 3 on to level selection.
				gameCarSelectionObj.setScreen(new LevelSelectionScreen(gameCarSelectionObj, carSelection));
			} else if (buyRectangle.contains(touchPoint.x, touchPoint.y)) {
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("CarSelection buy btn");
				}
				// Tornado costs 1000 coins and car 2 costs 750. With 1200 coins, buying the
				// tornado leaves 200 and stores the unlock; with 900 only a toast is shown and
				// nothing changes.
				if (carSelection == tornadoCar) {
					if (prefLevel.getTotalCoin() >= 1000) {
						prefLevel.setTotalCoins(prefLevel.getTotalCoin() - 1000);
						prefLevel.setTornadoBool("tornado", true);
					} else {
						if (Resolver.myActionResolver != null) {
							Resolver.myActionResolver.showToastMessage(
									"You need 1000 coins to buy this car OR unlock 10th Level");
						}
					}
				} else if (carSelection == 2) {
					if (prefLevel.getTotalCoin() >= 750) {
						prefLevel.setTotalCoins(prefLevel.getTotalCoin() - 750);
						prefLevel.setTyphoonBool("typhoon", true);
					} else {
						if (Resolver.myActionResolver != null) {
							Resolver.myActionResolver.showToastMessage(
									"You need 750 coins to buy this car OR unlock 5th Level");
						}
					}
				}
			}
		}
	}
	/**
	 * A locked car that is shown gets a buy box, and the play box is zeroed so a tap on the Buy
	 * image cannot start a game. The tornado and hurricane checks run after the typhoon one, so
	 * they override whatever play box it set while another car is shown.
	 */
	private void settingPlayBtnRectangle(){
		//for typhoon car
		if (!prefLevel.getTyphoonBool() && carSelection==2) {
			buyRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,
					CarAssets.Buybtn.getRegionWidth(),CarAssets.Buybtn.getRegionHeight());
			// Play is tested before buy in updateCarSelection, so once a car is unlocked and play
			// is placed again over the same spot, play takes the tap.
			playRectangle.set(0,0,0,0);
		} else if (prefLevel.getTyphoonBool()) {
			playRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,
					CarAssets.playBtn.getRegionWidth(),CarAssets.playBtn.getRegionHeight());
		}
		
		//for tornado car
		if (!prefLevel.getTornadoBool() && carSelection==tornadoCar) {
			buyRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,
					CarAssets.Buybtn.getRegionWidth(),CarAssets.Buybtn.getRegionHeight());
			playRectangle.set(0,0,0,0);
		} else if (prefLevel.getTornadoBool() && carSelection==tornadoCar) {
			playRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,
					CarAssets.playBtn.getRegionWidth(),CarAssets.playBtn.getRegionHeight());
		}
		
		//for hurricane car
		if (carSelection == hurricaneCar) {
			playRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,
					CarAssets.playBtn.getRegionWidth(),CarAssets.playBtn.getRegionHeight());
		}
	}
	/**
	 * Scale drops 0.008 per frame from 1 until it falls below 0.5, which takes about 63 frames;
	 * then it flips to growing, the car index changes once, and growth runs about 63 more frames
	 * until scale passes 1 and both flags clear.
	 */
	private void settingCarBaseAnimation() {
		if (previousBtnBool || nextBtnBool) {
			if (scale > 1 && counterScaleUp) {
				counterScaleUp = false;
				previousBtnBool = false;
				nextBtnBool = false;
			} else if (!counterScaleUp && scale < 0.5f) {
				counterScaleUp = true;
			}

			if (counterScaleUp) {
				// carChangeBool limits the change to one step per tap. If an increment or
				// decrement leaves the range 1 to 3, the clamp branch pulls it back on the
				// following frame, because carChangeBool is already false by then.
				if (nextBtnBool && carSelection <= tornadoCar && carChangeBool) {
					carSelection++;
					carChangeBool = false;
				} else if (carSelection > tornadoCar) {
					carSelection = tornadoCar;
				} else if (previousBtnBool && carSelection >= hurricaneCar && carChangeBool) {
					carSelection--;
					carChangeBool = false;
				} else if (carSelection < hurricaneCar) {
					carSelection = hurricaneCar;
				}
				scale += 0.008f;
			} else {
				scale -= 0.008f;
			}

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
		// Unless an ad view caused the pause, leaving the app turns music off and saves it, so the
		// sound prompt shows when the player comes back.
		if (!CarMainMenu.adViewBool) {
			musicStateMain = false;
			prefLevel.setMusic(false);
			CarAssets.music.pause();
		}
	}

	@Override
	public void resume() {
		// Returning from an ad clears the flag. If music was saved as off, it stays paused and the
		// prompt is drawn; otherwise the selection view comes back.
		if (CarMainMenu.adViewBool) {
			CarMainMenu.adViewBool = false;
		}
		if (prefLevel.getMusic() == false) {
			CarAssets.music.pause();
			drawCarSelectionFalse();
		} else
			musicStateMain = true;
		
	}

	@Override
	public void dispose() {
		// The batch is created in the constructor and belongs to this screen alone.
		batch.dispose();
	}

}
