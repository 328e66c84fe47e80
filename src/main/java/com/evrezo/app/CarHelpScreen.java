/*
 * Shows the help image. A tap logs an analytics event and opens car selection, and BACK returns to
 * the main menu. While the static musicStateMain is false, it shows a sound dialog with on and off
 * buttons instead. Either button stores the music preference and turns the help view back on. BACK
 * presses share CarMainMenu.time as a 400 ms debounce. Drawing and touch testing use a fixed 680
 * by 1024 camera, so button rectangles are in the same coordinates as the sprites.
 */
package com.evrezo.app;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class CarHelpScreen implements Screen {

	private OrthographicCamera camera;
	private Game gameHelpObj;
	private SpriteBatch batch;

	public static float stateTime;
	TextureRegion mainMenuBg;

	public static boolean musicStateMain = true;
	PrefrencesLevel prefLevel;

	private boolean adViewBool;

	Vector3 touchPoint;
	/**
	 * The camera is centered at (340, 512), so visible coordinates run from 0 to 680 across and 0
	 * to 1024 up, whatever the screen size.
	 */
	int frustrumwidth = 680;
	int frustrumheight = 1024;

	private Rectangle soundOnBtnRect = new Rectangle();
	private Rectangle soundOffBtnRect = new Rectangle();

	public CarHelpScreen(Game menuGameObj) {

		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);

		this.gameHelpObj = menuGameObj;
		batch = new SpriteBatch();

		mainMenuBg = CarAssets.MainMenuBG;

		touchPoint = new Vector3();

		prefLevel = new PrefrencesLevel();

		// These rectangles must match the draw positions in helpDrawFalse. For a 100 by 80 soundOn
		// region, the button sits at x = 340 - 200 = 140 and y = 512 - 160 = 352.
		soundOnBtnRect.set(frustrumwidth / 2 - CarAssets.soundOn.getRegionWidth()*2,
				frustrumheight / 2 - CarAssets.soundOn.getRegionHeight()*2,
				CarAssets.soundOn.getRegionWidth(),
				CarAssets.soundOn.getRegionHeight());

		soundOffBtnRect.set(frustrumwidth / 2 + CarAssets.soundOff.getRegionWidth(),
				frustrumheight / 2 - CarAssets.soundOff.getRegionHeight()*2,
				CarAssets.soundOff.getRegionWidth(),
				CarAssets.soundOff.getRegionHeight());
		
		// The banner is hidden and adjustBannerPos(false) is sent in both branches. No call is
		// made when no resolver is registered.
		if (Resolver.myActionResolver != null) {
			if (prefLevel.getLevelInApp()) {
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			} else {
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);

			}

		}
	}

	@Override
	public void render(float delta) {

		if (musicStateMain) {

			helpUpdate();
			helpDraw();
		} else {

			// While the dialog shows, each frame pauses the music and writes false to the music
			// preference.
			CarAssets.music.pause();
			prefLevel.setMusic(false);
			helpUpdateFalse();
			helpDrawFalse();
		}

	}

	private void helpDrawFalse() {

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		batch.draw(CarAssets.enableSoundText, frustrumwidth / 2
				- CarAssets.enableSoundText.getRegionWidth() / 2, frustrumheight / 2
				+ CarAssets.enableSoundText.getRegionHeight() / 2);
		
		batch.draw(CarAssets.soundOn, frustrumwidth / 2 - CarAssets.soundOn.getRegionWidth()*2, 
				frustrumheight / 2 - CarAssets.soundOn.getRegionHeight()*2);
		batch.draw(CarAssets.soundOff, frustrumwidth / 2 +CarAssets.soundOff.getRegionWidth(), 
				frustrumheight / 2 - CarAssets.soundOff.getRegionHeight()*2);
		
		batch.end();
	}

	private void helpUpdateFalse() {

		if (Gdx.input.isKeyPressed(Keys.BACK)
				&& CarMainMenu.time < System.currentTimeMillis()) {
			CarMainMenu.time = System.currentTimeMillis() + 400;
			musicStateMain = true;
			prefLevel.setMusic(true);
			CarAssets.music.play();
		}

		if (Gdx.input.justTouched()) {

			// unproject turns screen pixels, which have y pointing down, into camera coordinates,
			// so contains() works against the sprite layout.
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			if (soundOnBtnRect.contains(touchPoint.x, touchPoint.y)) {
				prefLevel.setMusic(true);
				CarAssets.music.play();
				musicStateMain = true;
			} else if (soundOffBtnRect.contains(touchPoint.x, touchPoint.y)) {
				prefLevel.setMusic(false);
				CarAssets.music.pause();
				// Both buttons set musicStateMain to true, so the next frame returns to the help
				// view; only the stored preference and playback differ.
				musicStateMain = true;
			}
		}

	}

	private void helpDraw() {
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.helpBGRegion, 0, 0);
		batch.draw(CarAssets.helpMobile,
				frustrumwidth / 2 - CarAssets.helpMobile.getRegionWidth() / 2, frustrumheight
						- CarAssets.helpMobile.getRegionHeight() * 2);
		batch.end();
	}

	private void helpUpdate() {

		if (Gdx.input.isKeyPressed(Keys.BACK)
				&& CarMainMenu.time < System.currentTimeMillis()) {
			CarMainMenu.time = System.currentTimeMillis() + 400;
			gameHelpObj.setScreen(new CarMainMenu(gameHelpObj , false));

		}

		if (Gdx.input.justTouched()) {
			
			if (Resolver.myActionResolver != null) {
				// The event is logged before the screen switches, and is skipped when no resolver
				// is registered.
				Resolver.myActionResolver
						.flurry("CarHelpScreen tap any where ");
			}
			gameHelpObj.setScreen(new CarSelectionScreen(gameHelpObj));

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
		// While CarMainMenu.adViewBool is set, leaving the app for an ad keeps the music state;
		// any other pause mutes and brings up the sound dialog.
		if (!CarMainMenu.adViewBool) {
			musicStateMain = false;
			prefLevel.setMusic(false);
			CarAssets.music.pause();

		}

	}

	@Override
	public void resume() {

		// The ad flag is cleared here, so the next pause that is not for an ad mutes again.
		if (CarMainMenu.adViewBool) {
			CarMainMenu.adViewBool = false;
		}

		// If the stored preference is off, playback stays paused and the dialog is drawn;
		// otherwise the help view is restored.
		if (!prefLevel.getMusic()) {
			CarAssets.music.pause();
			helpDrawFalse();
		} else {
			musicStateMain = true;
		}

	}

	@Override
	public void dispose() {
		// Only the batch made in the constructor is disposed; the regions belong to CarAssets.
		batch.dispose();
	}

}
