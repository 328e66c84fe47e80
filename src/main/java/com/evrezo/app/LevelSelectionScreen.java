/*
 * Shows a 4-by-5 grid of level boxes, lets the player pick an unlocked level, plays a press
 * animation on that box, and then starts the playing screen with the car passed in. The
 * constructor builds the touch rectangles in the same row and column order that drawLevelIcon
 * walks, so list index n and the drawn box for level n+1 always line up. Each frame, render checks
 * the static musicStateMain flag. When it is true it runs updateLevel and then drawLevel; when it
 * is false it shows a sound on/off dialog instead. PrefrencesLevel supplies the highest unlocked
 * stage and stores the chosen stage, its time and distance settings, and the music setting.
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

import java.util.ArrayList;

public class LevelSelectionScreen implements Screen{

	private Game gameLevelSelectionObj;
	private SpriteBatch batch;
	private OrthographicCamera camera;
	/**
	 * World size of the camera view; all rectangles and draw positions below are in these units,
	 * with the origin at the bottom-left.
	 */
	int frustrumwidth = 680, frustrumheight =1024;
	Vector3 touchPoint;
	/**
	 * Touch areas for the 20 level boxes, filled row by row, with index 0 the top-left box and
	 * index 19 the bottom-right one.
	 */
	ArrayList<Rectangle> levelNos = new ArrayList<Rectangle>();
	/**
	 * Set when an unlocked box is tapped and kept set until its animation finishes;
	 * levelAnimationNo holds the 0-based index of that box.
	 */
	private boolean levelTouchBool;
	private int levelAnimationNo;
	/**
	 * Static, so the press animation time and the music flag are shared by every instance of this
	 * screen; LevelstateTime is reset to 0 only when the animation finishes.
	 */
	public static float stateTime= 0,LevelstateTime= 0;
	public static boolean musicStateMain = true;
	/**
	 * The sound buttons are placed at the same coordinates where drawLevelFalse draws their icons,
	 * so taps on the drawn buttons land inside them.
	 */
	Rectangle soundOnBtnRect = new Rectangle();
	Rectangle soundOffBtnRect = new Rectangle();
	PrefrencesLevel prefLevel;

	/**
	 * k is a running box counter used by the constructor and by drawLevelIcon.
	 */
	int rotate,k = 0;
	int selectedCar;
	int carSelection;

	public LevelSelectionScreen(Game gameCarSelectionObj, int carSelection){

		selectedCar = carSelection;
		prefLevel = new PrefrencesLevel();

		//set the camera
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		// Centering the camera on half the view size puts world (0,0) at the bottom-left corner of
		// the screen.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);

		this.gameLevelSelectionObj = gameCarSelectionObj;

		batch = new SpriteBatch();

		touchPoint = new Vector3();

		//level region
		for(int i=5; i>0; i--){
			for(int j=0; j<4; j++){
				Rectangle levelNoRectangle = new Rectangle(30 + (j*150), i* 150, CarAssets.levelBoxPressedRegion.getRegionWidth(), 
						CarAssets.levelBoxPressedRegion.getRegionHeight());
				levelNos.add(levelNoRectangle); 
				k++;
			}
		}

		soundOnBtnRect.set((frustrumwidth/2) - CarAssets.soundOn.getRegionWidth()* 2, (frustrumheight/2)- CarAssets.soundOn.getRegionHeight() * 2, 
				CarAssets.soundOn.getRegionWidth(), CarAssets.soundOn.getRegionHeight()
				);

		//set the coordinates for sound off button
		soundOffBtnRect.set((frustrumwidth/2) + CarAssets.soundOff.getRegionWidth(), (frustrumheight/2)- CarAssets.soundOff.getRegionHeight() * 2, 
				CarAssets.soundOff.getRegionWidth(), CarAssets.soundOff.getRegionHeight()
				);

		// Banner ads are shown and repositioned only when a resolver exists; the boolean passed to
		// both calls comes from prefLevel.getLevelInApp().
		if(Resolver.myActionResolver!=null){
			if(prefLevel.getLevelInApp()){
				Resolver.myActionResolver.showBannerAds(true);
				Resolver.myActionResolver.adjustBannerPos(true);
			}else{
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}

	}

	@Override
	public void render(float delta) {

		// While musicStateMain is false, every frame pauses the music, stores the music setting as
		// off and shows the sound dialog, until a tap or the back key sets the flag true again.
		if(musicStateMain){
			updateLevel();
			drawLevel();			
		}else {

			CarAssets.music.pause();
			prefLevel.setMusic(false);
			updateLevelFalse();
			drawLevelFalse();
		}


	}

	/**
	 * Draws the sound dialog on a black clear; resume also calls it once, outside render.
	 */
	private void drawLevelFalse() {

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();

		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();

		batch.draw(CarAssets.commonDialogBg,0,0);
		batch.draw(CarAssets.enableSoundText,(frustrumwidth/2) -CarAssets.enableSoundText.getRegionWidth()/2,(frustrumheight/2)+CarAssets.enableSoundText.getRegionHeight()/2);
		batch.draw(CarAssets.soundOn,(frustrumwidth/2)-CarAssets.soundOn.getRegionWidth()* 2,(frustrumheight/2)- CarAssets.soundOn.getRegionHeight()* 2);
		batch.draw(CarAssets.soundOff,(frustrumwidth/2)+CarAssets.soundOff.getRegionWidth(),(frustrumheight/2)-CarAssets.soundOff.getRegionHeight() * 2);

		batch.end();

	}

	private void updateLevelFalse() {

		// The back key is debounced with the shared CarMainMenu.time. A press counts only once the
		// current time has passed it, and each counted press moves it 400 ms ahead, so a held key
		// does not fire every frame.
		if(Gdx.input.isKeyPressed(Keys.BACK)&& CarMainMenu.time < System.currentTimeMillis()){
			CarMainMenu.time = System.currentTimeMillis() + 400;
			musicStateMain = true;
			prefLevel.setMusic(true);
			CarAssets.music.play();

		}

		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));
			// Both buttons set musicStateMain back to true, so either tap returns to the level
			// grid; only the sound-on button also resumes the music and stores it as on.
			if(soundOnBtnRect.contains(touchPoint.x, touchPoint.y)){

				prefLevel.setMusic(true);
				CarAssets.music.play();
				musicStateMain = true;

			}else if(soundOffBtnRect.contains(touchPoint.x, touchPoint.y)){


				prefLevel.setMusic(false);
				CarAssets.music.pause();
				musicStateMain = true;
			}

		}


	}

	private void drawLevel() {

		camera.update();

		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();

		batch.draw(CarAssets.commonBg, 0, 0);
		batch.draw(CarAssets.levelTextRegion, (frustrumwidth /2) -CarAssets.levelTextRegion.getRegionWidth()/2, frustrumheight-CarAssets.levelTextRegion.getRegionHeight());
		drawLevelIcon();

		batch.end();
	}

	private void drawLevelIcon() {



		// k has to restart at 0 because it is a field that the constructor and the previous frame
		// left at 20.
		k=0;
		for(int i=5; i>0; i--){
			for(int j=0; j<4; j++){

				// Before the increment, k equals the 0-based list index of the box being drawn,
				// which is the value levelAnimationNo holds.
				if(levelTouchBool && k==levelAnimationNo){

					// The animation clock advances here, during drawing, by the frame delta;
					// getKeyFrame is called with looping off, so the last frame is held once the
					// animation ends.
					LevelstateTime += Gdx.graphics.getDeltaTime();	


					batch.draw(CarAssets.levelBoxAnimation.getKeyFrame(LevelstateTime, false),30+(j*150), i*150, CarAssets.levelBoxPressedRegion.getRegionWidth(), 
							CarAssets.levelBoxPressedRegion.getRegionHeight());

				} else{
					batch.draw(CarAssets.levelBoxPressedRegion,30+(j*150), i*150, CarAssets.levelBoxPressedRegion.getRegionWidth(), 
							CarAssets.levelBoxPressedRegion.getRegionHeight());
				}

				k++;
				// After the increment, k is the 1-based level number. Levels above the stored
				// stage get a lock and the rest show their number; for example, with getStage()
				// returning 3, boxes 1 to 3 show "1", "2", "3" and boxes 4 to 20 show locks.
				if(k>prefLevel.getStage()){

					batch.draw(CarAssets.lockRegion,45+(j*150),i*150,CarAssets.lockRegion.getRegionWidth(), 
							CarAssets.lockRegion.getRegionHeight());
				}else{

					CarAssets.levelTextFont.draw(batch,String.valueOf(k),70+(j*150),i*150+CarAssets.lockRegion.getRegionHeight());
				}
			}
		}


	}

	private void updateLevel() {

		// Same 400 ms debounce as in updateLevelFalse; here the back key leaves for the main menu.
		if(Gdx.input.isKeyPressed(Keys.BACK)&& CarMainMenu.time < System.currentTimeMillis()){
			CarMainMenu.time = System.currentTimeMillis() + 400;
			gameLevelSelectionObj.setScreen(new CarMainMenu(gameLevelSelectionObj,false));
		}

		// Drawing advances LevelstateTime after this check, so the switch happens on the frame
		// after the animation's end time is reached. LevelstateTime is reset first because it is
		// static; left unreset, the next press animation would count as finished at once.
		if(levelTouchBool && CarAssets.levelBoxAnimation.isAnimationFinished(LevelstateTime)){
			LevelstateTime = 0;
			levelTouchBool = false;
			gameLevelSelectionObj.setScreen(new CarPlayingScreen(gameLevelSelectionObj,selectedCar));
		}

		// Taps are still handled while a press animation runs; a tap on another unlocked box then
		// overwrites the chosen stage and levelAnimationNo without restarting LevelstateTime.
		if(Gdx.input.justTouched()){

			camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));

			// The chain tests boxes in list order and stops at the first hit. Box index n is level
			// n+1 and needs getStage() >= n+1, while level 1 has no check. Each hit stores the
			// stage and the settings of its band of five: levels 1-5 use "5", 60000, "firstFive",
			// 500; 6-10 use "10", 90000, "secondFive", 800; 11-15 use "15", 120000, "thirdFive",
			// 1100; 16-20 use "20", 150000, "fourthFive", 1400.
			if(levelNos.get(0).contains(touchPoint.x, touchPoint.y)){

				if(Resolver.myActionResolver!=null)
					Resolver.myActionResolver.flurry("LevelSelection 1st btn");

				prefLevel.setCurrentStage(1);
				levelTouchBool = true;
				levelAnimationNo = 0;
				prefLevel.setTimeClearLevel("5", 60000);
				prefLevel.setLevelDistance("firstFive",500);

			}else if(levelNos.get(1).contains(touchPoint.x, touchPoint.y)){

				// A tap on a locked box does nothing, because the chain has already stopped at
				// this branch when the guard fails.
				if(prefLevel.getStage()>=2){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 2 btn");

					prefLevel.setCurrentStage(2);
					levelTouchBool = true;
					levelAnimationNo = 1;
					prefLevel.setTimeClearLevel("5", 60000);
					prefLevel.setLevelDistance("firstFive",500);
				}

			}else if(levelNos.get(2).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=3){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 3 btn");

					prefLevel.setCurrentStage(3);
					levelTouchBool = true;
					levelAnimationNo = 2;
					prefLevel.setTimeClearLevel("5", 60000);
					prefLevel.setLevelDistance("firstFive",500);
				}

			}else if(levelNos.get(3).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=4){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 4 btn");

					prefLevel.setCurrentStage(4);
					levelTouchBool = true;
					levelAnimationNo = 3;
					prefLevel.setTimeClearLevel("5", 60000);
					prefLevel.setLevelDistance("firstFive",500);
				}

			}else if(levelNos.get(4).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=5){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 5 btn");

					prefLevel.setCurrentStage(5);
					levelTouchBool = true;
					levelAnimationNo = 4;
					prefLevel.setTimeClearLevel("5", 60000);
					prefLevel.setLevelDistance("firstFive",500);
				}

			}else if(levelNos.get(5).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=6){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 6 btn");

					prefLevel.setCurrentStage(6);
					levelTouchBool = true;
					levelAnimationNo = 5;
					prefLevel.setTimeClearLevel("10", 90000);
					prefLevel.setLevelDistance("secondFive",800);
				}

			}else if(levelNos.get(6).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=7){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 7 btn");

					prefLevel.setCurrentStage(7);
					levelTouchBool = true;
					levelAnimationNo = 6;
					prefLevel.setTimeClearLevel("10", 90000);
					prefLevel.setLevelDistance("secondFive",800);
				}

			}else if(levelNos.get(7).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=8){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 8 btn");

					prefLevel.setCurrentStage(8);
					levelTouchBool = true;
					levelAnimationNo = 7;
					prefLevel.setTimeClearLevel("10", 90000);
					prefLevel.setLevelDistance("secondFive",800);
				}

			}else if(levelNos.get(8).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=9){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 9 btn");

					prefLevel.setCurrentStage(9);
					levelTouchBool = true;
					levelAnimationNo = 8;
					prefLevel.setTimeClearLevel("10", 90000);
					prefLevel.setLevelDistance("secondFive",800);
				}

			}else if(levelNos.get(9).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=10){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 10 btn");

					prefLevel.setCurrentStage(10);
					levelTouchBool = true;
					levelAnimationNo = 9;
					prefLevel.setTimeClearLevel("10", 90000);
					prefLevel.setLevelDistance("secondFive",800);
				}

			}else if(levelNos.get(10).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=11){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 11 btn");

					prefLevel.setCurrentStage(11);
					levelTouchBool = true;
					levelAnimationNo = 10;
					prefLevel.setTimeClearLevel("15", 120000);
					prefLevel.setLevelDistance("thirdFive",1100);
				}

			}else if(levelNos.get(11).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=12){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 12 btn");

					prefLevel.setCurrentStage(12);
					levelTouchBool = true;
					levelAnimationNo = 11;
					prefLevel.setTimeClearLevel("15", 120000);
					prefLevel.setLevelDistance("thirdFive",1100);
				}

			}else if(levelNos.get(12).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=13){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 13 btn");

					prefLevel.setCurrentStage(13);
					levelTouchBool = true;
					levelAnimationNo = 12;
					prefLevel.setTimeClearLevel("15", 120000);
					prefLevel.setLevelDistance("thirdFive",1100);
				}

			}else if(levelNos.get(13).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=14){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 14 btn");

					prefLevel.setCurrentStage(14);
					levelTouchBool = true;
					levelAnimationNo = 13;
					prefLevel.setTimeClearLevel("15", 120000);
					prefLevel.setLevelDistance("thirdFive",1100);
				}

			}else if(levelNos.get(14).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=15){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 15 btn");

					prefLevel.setCurrentStage(15);
					levelTouchBool = true;
					levelAnimationNo = 14;
					prefLevel.setTimeClearLevel("15", 120000);
					prefLevel.setLevelDistance("thirdFive",1100);
				}
			}else if(levelNos.get(15).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=16){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 16 btn");

					prefLevel.setCurrentStage(16);
					levelTouchBool = true;
					levelAnimationNo = 15;
					prefLevel.setTimeClearLevel("20", 150000);
					prefLevel.setLevelDistance("fourthFive",1400);
				}

			}else if(levelNos.get(16).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=17){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 17 btn");

					prefLevel.setCurrentStage(17);
					levelTouchBool = true;
					levelAnimationNo = 16;
					prefLevel.setTimeClearLevel("20", 150000);
					prefLevel.setLevelDistance("fourthFive",1400);
				}

			}else if(levelNos.get(17).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=18){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 18 btn");

					prefLevel.setCurrentStage(18);
					levelTouchBool = true;
					levelAnimationNo = 17;
					prefLevel.setTimeClearLevel("20", 150000);
					prefLevel.setLevelDistance("fourthFive",1400);
				}

			}else if(levelNos.get(18).contains(touchPoint.x, touchPoint.y)){

				if(prefLevel.getStage()>=19){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 19 btn");

					prefLevel.setCurrentStage(19);
					levelTouchBool = true;
					levelAnimationNo = 18;
					prefLevel.setTimeClearLevel("20", 150000);
					prefLevel.setLevelDistance("fourthFive",1400);
				}

			}else if(levelNos.get(19).contains(touchPoint.x, touchPoint.y)){

				// Index 19 is the bottom-right box at (480, 150), the last one in the grid.
				if(prefLevel.getStage()>=20){

					if(Resolver.myActionResolver!=null)
						Resolver.myActionResolver.flurry("LevelSelection 20 btn");

					prefLevel.setCurrentStage(20);
					levelTouchBool = true;
					levelAnimationNo = 19;
					prefLevel.setTimeClearLevel("20", 150000);
					prefLevel.setLevelDistance("fourthFive",1400);
				}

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

		// Unless CarMainMenu.adViewBool is set, pausing stops the music, stores it as off and
		// clears musicStateMain, so the sound dialog appears on return.
		if(!CarMainMenu.adViewBool){
			musicStateMain = false;
			prefLevel.setMusic(false);	
			CarAssets.music.pause();
		}

	}

	@Override
	public void resume() {

		// The ad flag is cleared on resume, so a later pause is handled normally unless the flag
		// is set again.
		if(CarMainMenu.adViewBool){
			CarMainMenu.adViewBool = false;
		}

		// After a normal pause the stored music setting is false, so this branch runs and draws
		// the dialog once. After an ad pause the stored setting is unchanged, and a stored true
		// sets musicStateMain.
		if(!prefLevel.getMusic()){
			CarAssets.music.pause();
			drawLevelFalse();
		}else{
			musicStateMain=true;
		}
	}

	@Override
	public void dispose() {
		// Only the batch is disposed here; the regions, font and music this screen uses come from
		// CarAssets.
		batch.dispose();
	}

}
