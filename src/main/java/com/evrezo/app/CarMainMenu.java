/*
 * Runs a libGDX main-menu screen that has two modes, picked each frame by the static
 * musicStateMain flag: the normal menu, or a dialog asking whether to turn sound on. In the normal
 * menu, two side panels slide 10 units per frame toward open or closed positions, their hit
 * rectangles are rebuilt from those positions, and then a single touch is matched against the
 * rectangles in a fixed priority order. The music preference is kept in PrefrencesLevel and
 * mirrored in CarAssets.music. Platform actions run only when Resolver.myActionResolver is
 * non-null. pause() and resume() use adViewBool to decide whether coming back should show the
 * sound dialog.
 */
package com.evrezo.app;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class CarMainMenu implements Screen {
	/**
	 * Passed as the second argument to RemoveAddScreen when the remove-ad button is touched.
	 */
	public static final int	OnlyRemoveAdd					= 2;
	/**
	 * Set once in the constructor to a fixed 200x200 box at (250,150), unlike the panel
	 * rectangles, which are rebuilt every frame.
	 */
	private Rectangle		playBtnRect						= new Rectangle();
	private Rectangle		notifyArrowRect					= new Rectangle();
	private Rectangle		settingRectangle				= new Rectangle();
	private Rectangle		shareRectangle					= new Rectangle();
	private Rectangle		facebookRectangle				= new Rectangle();
	private Rectangle		soundRectangle					= new Rectangle();
	private Rectangle		removeAddRectangle				= new Rectangle();
	private Rectangle		helpRectangle					= new Rectangle();
	private Rectangle		whatsAppRectangle				= new Rectangle();
	private Rectangle		highScoRectangle				= new Rectangle();
	private Rectangle		feedBackRectangle				= new Rectangle();
	private Rectangle		moreGamRectangle				= new Rectangle();
	private Rectangle		soundOnBtnRect					= new Rectangle();
	private Rectangle		soundOffBtnRect					= new Rectangle();
	/**
	 * Virtual coordinate space of 680x1024 units; every position and hit rectangle on this screen
	 * is given in these units.
	 */
	int						frustrumwidth					= 680;
	int						frustrumheight					= 1024;
	TextureRegion			mainMenuBg;
	Vector3					touchPoint;
	float					transParentBarY;
	float					transParentBarX;
	float					settingBarY;
	float					settingBarX;
	/**
	 * Static so the mode survives across instances: true renders the normal menu, false renders
	 * the sound on/off dialog.
	 */
	public static boolean	musicStateMain					= true;
	private Game			menuGameObj;
	private boolean			notifyBool						= false;
	private boolean			settingBool						= false;
	public static float		stateTime;	
	PrefrencesLevel			prefLevel						= new PrefrencesLevel();
	private OrthographicCamera camera = new OrthographicCamera(
			frustrumwidth, frustrumheight);
	/**
	 * Debounce timestamp for the BACK key, shared by both modes; a press is acted on only once the
	 * current time passes it.
	 */
	static long				time;
	private SpriteBatch		batch;
	/**
	 * Set to true just before the app hands control to an ad, share sheet or external link, so the
	 * pause() that follows does not force the sound dialog; resume() clears it.
	 */
	public static boolean	adViewBool	= false;

	public CarMainMenu(Game gameSplashObj, boolean addBool) {
		// Centres the camera at (340,512), which puts world (0,0) at the bottom-left of the view,
		// so unprojected touches and draw coordinates share one space.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		menuGameObj = gameSplashObj;
		batch = new SpriteBatch();
		// BACK is ignored for the first 500 ms after the menu is built.
		time = System.currentTimeMillis() + 500;
		mainMenuBg = CarAssets.MainMenuBG;
		touchPoint = new Vector3();

		playBtnRect.set(250, 150, 200, 200);
		// -380 is the closed position of the right-hand panel; updateMainMenu moves it up in steps
		// of 10 until it reaches -110 when open.
		transParentBarY = -380;
		// Buttons inside the right panel sit at the panel's left edge (frustrumwidth minus its
		// width), shifted right by half the arrow width.
		transParentBarX = frustrumwidth
				- CarAssets.transParentBar.getRegionWidth()
				+ (CarAssets.notifyBarBtn.getRegionWidth() / 2);

		// -316 is the closed position of the left settings panel.
		settingBarY = -316;
		settingBarX = 0;
		// Matches the positions used in drawMenuFalse: the on button sits two widths left of
		// centre, the off button one width right of centre, and both sit two heights below centre.
		soundOnBtnRect
				.set(frustrumwidth / 2 - CarAssets.soundOn.getRegionWidth() * 2,
						frustrumheight / 2 - CarAssets.soundOn.getRegionHeight()
								* 2, CarAssets.soundOn.getRegionWidth(),
						CarAssets.soundOn.getRegionHeight());
		soundOffBtnRect.set(
				frustrumwidth / 2 + CarAssets.soundOff.getRegionWidth(),
				frustrumheight / 2 - CarAssets.soundOff.getRegionHeight() * 2,
				CarAssets.soundOff.getRegionWidth(),
				CarAssets.soundOff.getRegionHeight());
		// The share, facebook and whatsApp buttons stack down the left edge, each row stepped by
		// the share button's height: the first 10 below the top, then at 2h+15 and 3h+15.
		shareRectangle.set(0, frustrumheight
				- CarAssets.shareBtn.getRegionHeight() - 10,
				CarAssets.shareBtn.getRegionWidth(),
				CarAssets.shareBtn.getRegionHeight());
		facebookRectangle.set(0, frustrumheight
				- CarAssets.shareBtn.getRegionHeight() * 2 - 15,
				CarAssets.facebookBtn.getRegionWidth(),
				CarAssets.facebookBtn.getRegionHeight());
		whatsAppRectangle.set(0,
				frustrumheight - CarAssets.shareBtn.getRegionHeight() * 3 - 15,
				CarAssets.whatsAppBtn.getRegionWidth() * 1.05f, CarAssets.whatsAppBtn.getRegionHeight()*1.05f);
		moreGamRectangle.set(frustrumwidth / 2
				- CarAssets.moreGameBtn.getRegionWidth() / 2,
				0, CarAssets.moreGameBtn.getRegionWidth(),
				CarAssets.moreGameBtn.getRegionHeight());
		// Starts or pauses the shared music so it matches the stored preference; the else-if test
		// reduces to a plain else.
		if (prefLevel.getMusic()) {
			CarAssets.music.play();
		} else if (!prefLevel.getMusic()) {
			CarAssets.music.pause();
		}
		if (Resolver.myActionResolver != null) {
			// When both getLevelInApp() and addBool are true, an interstitial is also shown, and
			// adViewBool is raised first so the pause it causes does not switch to the sound
			// dialog.
			if (prefLevel.getLevelInApp() && addBool) {
				adViewBool = true;
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
				Resolver.myActionResolver.showStartAppInterstitial();

			} else {

				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}
	}

	@Override
	public void render(float delta) {
		// The mode is checked every frame, so changing musicStateMain anywhere takes effect on the
		// next render.
		if (musicStateMain) {
			updateMainMenu();
			drawMainMenu();
		}
		else {
			// While in dialog mode, every frame pauses the music and stores false, so sound stays
			// off until the player picks a button or presses BACK.
			CarAssets.music.pause();
			prefLevel.setMusic(false);
			updateMenuFalse();
			drawMenuFalse();
		}
	}

	/**
	 * Draws the sound dialog over a black clear; the two buttons are drawn exactly where
	 * soundOnBtnRect and soundOffBtnRect test for touches.
	 */
	private void drawMenuFalse() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		camera.update();

		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		batch.draw(CarAssets.enableSoundText, frustrumwidth / 2
				- CarAssets.enableSoundText.getRegionWidth() / 2,
				frustrumheight / 2 + CarAssets.enableSoundText.getRegionHeight()
						/ 2);
		batch.draw(CarAssets.soundOn,
				frustrumwidth / 2 - CarAssets.soundOn.getRegionWidth() * 2,
				frustrumheight / 2 - CarAssets.soundOn.getRegionHeight() * 2);
		batch.draw(CarAssets.soundOff,
				frustrumwidth / 2 + CarAssets.soundOff.getRegionWidth(),
				frustrumheight / 2 - CarAssets.soundOff.getRegionHeight() * 2);
		batch.end();
	}

	/**
	 * Either dialog button returns to the normal menu with its setting saved; a touch anywhere
	 * else keeps the dialog up.
	 */
	private void updateMenuFalse() {
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			// BACK in the dialog counts as choosing sound on, and it is then debounced for 400 ms.
			if (time < System.currentTimeMillis()) {
				time = System.currentTimeMillis() + 400;
			musicStateMain = true;
			prefLevel.setMusic(true);
			CarAssets.music.play();
			}
		}

		// tell the camera to unproject our touch coordinates, i.e. convert the
		// screen coordinates of our touch to camera space.
		// returns the touchlocation in our camera space
		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint
					.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (soundOnBtnRect.contains(touchPoint.x, touchPoint.y)) {
				prefLevel.setMusic(true);
				CarAssets.music.play();
				musicStateMain = true;
			} else if (soundOffBtnRect.contains(touchPoint.x, touchPoint.y)) {
				prefLevel.setMusic(false);
				CarAssets.music.pause();
				// Choosing off still sets musicStateMain to true, because that flag picks the
				// screen mode and not the playback state.
				musicStateMain = true;
			}
		}

	}

	/**
	 * Draws the background, title, play button, left social buttons and the bottom more-games
	 * button, then both sliding panels last so they appear on top.
	 */
	private void drawMainMenu() {
		camera.update();

		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(mainMenuBg, 0, 0, mainMenuBg.getRegionWidth(),
				mainMenuBg.getRegionHeight());
		batch.draw(CarAssets.gameNameRegion, frustrumwidth / 2
				- CarAssets.gameNameRegion.getRegionWidth() / 2.0f,
				frustrumheight / 2 + CarAssets.gameNameRegion.getRegionHeight()
						/ 3.7f,
				CarAssets.gameNameRegion.getRegionWidth(),
				CarAssets.gameNameRegion.getRegionHeight());
		batch.draw(
				CarAssets.mainMenuPlayBtn,
				250,
				150,
				1.2f * (CarAssets.mainMenuPlayBtn.getRegionWidth()),
				1.2f * CarAssets.mainMenuPlayBtn.getRegionHeight());
		batch.draw(CarAssets.shareBtn, 1, frustrumheight
				- CarAssets.shareBtn.getRegionHeight() - 10);
		batch.draw(CarAssets.facebookBtn, 2, frustrumheight
				- CarAssets.shareBtn.getRegionHeight() * 2 - 15);
		batch.draw(CarAssets.whatsAppBtn, 1, frustrumheight
				- CarAssets.shareBtn.getRegionHeight() * 3 - 15,
				CarAssets.whatsAppBtn.getRegionWidth(),1.05f*CarAssets.whatsAppBtn.getRegionHeight());
		batch.draw(CarAssets.moreGameBtn,
				frustrumwidth / 2 - CarAssets.moreGameBtn.getRegionWidth() / 2,
				0);
		drawSettingBar();
		drawNotifyBar();
		batch.end();
	}

	/**
	 * The panel is drawn 1.2 times its region height at the right edge; its buttons follow
	 * transParentBarY, so they slide with it.
	 */
	private void drawNotifyBar() {
		batch.draw(
				CarAssets.transParentBar,
				frustrumwidth - CarAssets.transParentBar.getRegionWidth(),
				transParentBarY,
				CarAssets.transParentBar.getRegionWidth(),
				1.2f * (CarAssets.transParentBar.getRegionHeight()));
		if (transParentBarY < -10) {
			// Below -10 the arrow is drawn upright; otherwise a negative height is passed, which
			// makes SpriteBatch draw it flipped vertically.
			batch.draw(CarAssets.notifyBarBtn, transParentBarX - 15,
					transParentBarY
							- 15
							+ CarAssets.transParentBar.getRegionHeight()
							- CarAssets.notifyBarBtn.getRegionHeight() - 40
							+ 100);

		} else {
			batch.draw(
					CarAssets.notifyBarBtn,
					transParentBarX - 15,
					transParentBarY + CarAssets.transParentBar.getRegionHeight()
							- CarAssets.notifyBarBtn.getRegionHeight() + 40
							+ 100,
					CarAssets.notifyBarBtn.getRegionWidth(),
					-CarAssets.notifyBarBtn.getRegionHeight());
		}
		// The offsets 70 and 215 below the panel top match helpRectangle and feedBackRectangle in
		// updateRectangles.
		batch.draw(CarAssets.helpBtn, transParentBarX, transParentBarY
				+ CarAssets.transParentBar.getRegionHeight()
				- CarAssets.helpBtn.getRegionHeight() - 70);
		batch.draw(CarAssets.feedbackBtn, transParentBarX - 10, transParentBarY
				+ CarAssets.transParentBar.getRegionHeight()
				- CarAssets.feedbackBtn.getRegionHeight() - 215);

	}

	/**
	 * Draws the left panel with its settings button 30 below the top, the sound icon 120 below,
	 * and the remove-ad button 200 below, the last only when getLevelInApp() is true.
	 */
	private void drawSettingBar() {
		batch.draw(CarAssets.transParentBar, settingBarX, settingBarY);
		batch.draw(
				CarAssets.settingBtn,
				settingBarX + 25,
				settingBarY + CarAssets.transParentBar.getRegionHeight()
						- CarAssets.settingBtn.getRegionHeight() - 30);

		drawSound();
		if (prefLevel.getLevelInApp()) {
			batch.draw(
					CarAssets.removeAddBtn,
					settingBarX + 22,
					settingBarY + CarAssets.transParentBar.getRegionHeight()
							- CarAssets.settingBtn.getRegionHeight() - 200);
		}
	}

	/**
	 * The icon shows the stored preference rather than musicStateMain, so it changes on the frame
	 * after the sound button is toggled.
	 */
	private void drawSound() {
		if (prefLevel.getMusic()) {
			batch.draw(
					CarAssets.soundOn,
					settingBarX + 22,
					settingBarY + CarAssets.transParentBar.getRegionHeight()
							- CarAssets.settingBtn.getRegionHeight() - 120);
		} else {
			batch.draw(
					CarAssets.soundOff,
					settingBarX + 22,
					settingBarY + CarAssets.transParentBar.getRegionHeight()
							- CarAssets.settingBtn.getRegionHeight() - 120);
		}
	}

	private void updateMainMenu() {
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			// BACK in the normal menu pauses the music and ends the process through System.exit.
			if (time < System.currentTimeMillis()) {
				time = System.currentTimeMillis() + 400;
			CarAssets.music.pause();
			System.exit(0);
			}
		}

		// Hit rectangles follow the panels' current positions, so they are rebuilt every frame
		// before any touch is tested.
		settingRectangle.set(
				settingBarX,
				settingBarY + CarAssets.transParentBar.getRegionHeight()
						- CarAssets.settingBtn.getRegionHeight() - 30,
				CarAssets.settingBtn.getRegionWidth(),
				CarAssets.settingBtn.getRegionHeight());
		notifyArrowRect.set(
				transParentBarX,
				transParentBarY + CarAssets.transParentBar.getRegionHeight()
						- CarAssets.notifyBarBtn.getRegionHeight() + 40,
				CarAssets.notifyBarBtn.getRegionWidth(),
				CarAssets.notifyBarBtn.getRegionHeight());

		// Worked trace for this panel: opening steps -380, -370, ..., -120, -110 and stops, since
		// -110 is not below -116; closing steps back down 10 at a time and lands exactly on -380.
		if (transParentBarY < -116 && notifyBool) {
			transParentBarY += 10;
		} else {
			if (transParentBarY > -380 && !notifyBool) {
				transParentBarY -= 10;
			}
		}
		// The open limit depends on getLevelInApp(): with it true, the panel rises from -316 to
		// -116 and shows all three buttons; otherwise it stops at -216 after 10 steps, so it opens
		// 100 units less.
		if (prefLevel.getLevelInApp()) {
			updateRectangles(true);
			if (settingBarY < -116 && settingBool) {
				settingBarY += 10;
			} else {
				if (settingBarY > -316 && !settingBool) {
					settingBarY -= 10;
				}
			}
		}
		else {
			updateRectangles(false);
			if (settingBarY < -216 && settingBool) {
				settingBarY += 10;
			} else {
				if (settingBarY > -316 && !settingBool) {
					settingBarY -= 10;
				}
			}
		}
		// The branches form one else-if chain, so a touch over overlapping rectangles triggers
		// only the first match in this order.
		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint
					.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (playBtnRect.contains(touchPoint.x, touchPoint.y)) {
				CarAssets.playSound(CarAssets.clickSound);
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("MainMenu play btn");
					Resolver.myActionResolver.Doquery();
				}
				// Switches to the car selection screen; the query and analytics calls run first
				// and only when a resolver exists.
				menuGameObj.setScreen(new CarSelectionScreen(menuGameObj));

			} else if (notifyArrowRect.contains(touchPoint.x, touchPoint.y)) {
				CarAssets.playSound(CarAssets.clickSound);
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("MainMenu notify btn");
				}
				// Only flips the target state; the slide itself happens over the following frames
				// in the block above.
				if (!notifyBool) {
					notifyBool = true;
				} else {
					notifyBool = false;
				}
			} else if (settingRectangle.contains(touchPoint.x, touchPoint.y)) {
				CarAssets.playSound(CarAssets.clickSound);
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("MainMenu setting btn");
				}
				if (!settingBool) {
					settingBool = true;
				} else {
					settingBool = false;
				}

			} else if (shareRectangle.contains(touchPoint.x, touchPoint.y)) {
				CarAssets.playSound(CarAssets.clickSound);
				// Raised before the external action so the resulting pause() leaves musicStateMain
				// unchanged.
				adViewBool = true;
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("Share button clicked");
					Resolver.myActionResolver.share("");
				}
			}

			else if (facebookRectangle.contains(touchPoint.x, touchPoint.y)) {
				CarAssets.playSound(CarAssets.clickSound);
				adViewBool = true;
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("googlePlusBtn Btn clicked");
					Resolver.myActionResolver.facebook(prefLevel.getCurrentStage());
				}
			}
			else if (whatsAppRectangle.contains(touchPoint.x, touchPoint.y)) {
				adViewBool = true;
				CarAssets.playSound(CarAssets.clickSound);
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.openWhatsAppSharing();
					Resolver.myActionResolver.flurry("WhatsApp Btn clicked");
				}
			} else if (moreGamRectangle.contains(touchPoint.x, touchPoint.y)) {
				adViewBool = true;
				CarAssets.playSound(CarAssets.clickSound);
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("MoreApp button clicked");
					Resolver.myActionResolver.openUri();
				}
			} else if (soundRectangle.contains(touchPoint.x, touchPoint.y)) {
				CarAssets.playSound(CarAssets.clickSound);
				// The analytics event is sent only when getaddEnable() is false; the toggle below
				// runs either way.
				if (Resolver.myActionResolver != null
						&& !prefLevel.getaddEnable()) {
					Resolver.myActionResolver.flurry("Sound btn clicked");
				}
				// Flips both playback and the stored preference together so they stay in step.
				if (prefLevel.getMusic()) {
					CarAssets.music.pause();
					prefLevel.setMusic(false);
				} else {
					CarAssets.music.play();
					prefLevel.setMusic(true);
				}
			} else if (removeAddRectangle.contains(touchPoint.x, touchPoint.y)) {
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("MainMenu removeAdd btn");
				}
				CarAssets.playSound(CarAssets.clickSound);
				// Opens RemoveAddScreen in the OnlyRemoveAdd mode.
				menuGameObj
						.setScreen(new RemoveAddScreen(menuGameObj, OnlyRemoveAdd));
			} else if (helpRectangle.contains(touchPoint.x, touchPoint.y)) {
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("MainMenu help btn");
				}
				CarAssets.playSound(CarAssets.clickSound);
				menuGameObj.setScreen(new CarHelpScreen(menuGameObj));
			} else if (highScoRectangle.contains(touchPoint.x, touchPoint.y)) {
				CarAssets.playSound(CarAssets.clickSound);
			} else if (feedBackRectangle.contains(touchPoint.x, touchPoint.y)) {
				CarAssets.playSound(CarAssets.clickSound);
				menuGameObj.setScreen(new FeedBackScreen(menuGameObj));
			}

		}
	}
	/**
	 * Uses the same offsets as the draw methods so touches line up with what is shown;
	 * removeAddRectangle is updated only when levelInApp is true.
	 */
	private void updateRectangles(boolean levelInApp) {
		helpRectangle
				.set(transParentBarX,
						transParentBarY
								+ CarAssets.transParentBar.getRegionHeight()
								- CarAssets.helpBtn.getRegionHeight() - 70,
						CarAssets.helpBtn.getRegionWidth(),
						CarAssets.helpBtn.getRegionHeight());
		feedBackRectangle.set(transParentBarX, transParentBarY
				+ CarAssets.transParentBar.getRegionHeight()
				- CarAssets.feedbackBtn.getRegionHeight() - 215,
				CarAssets.feedbackBtn.getRegionWidth(),
				CarAssets.feedbackBtn.getRegionHeight());
		soundRectangle
				.set(settingBarX + 22,
						settingBarY
								+ CarAssets.transParentBar.getRegionHeight()
								- CarAssets.settingBtn.getRegionHeight() - 120,
						CarAssets.soundOn.getRegionWidth(),
						CarAssets.soundOn.getRegionHeight());
		if(levelInApp)
		{
			removeAddRectangle
			.set(settingBarX + 22, settingBarY
					+ CarAssets.transParentBar.getRegionHeight()
					- CarAssets.settingBtn.getRegionHeight() - 200,
					CarAssets.removeAddBtn.getRegionWidth(),
					CarAssets.removeAddBtn.getRegionHeight()); 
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
		// Unless an external action is in progress, pausing turns music off and switches to the
		// dialog mode, so the player is asked about sound on return.
		if (!adViewBool) {
			musicStateMain = false;
			prefLevel.setMusic(false);
			CarAssets.music.pause();
		}
	}

	@Override
	public void resume() {
		// Worked trace: pressing home calls pause(), which stores music off; resume() then reads
		// that false, draws the dialog once, and render keeps the dialog up until a choice is
		// made. After an ad or share, the flag is cleared and the stored preference decides the
		// mode.
		if (adViewBool) {
			adViewBool = false;
		}
		if (!prefLevel.getMusic()) {
			CarAssets.music.pause();
			drawMenuFalse();
		} else {
			musicStateMain = true;
		}
	}

	@Override
	public void dispose() {
		// Frees only this screen's SpriteBatch; the regions and music from CarAssets are not
		// released here.
		batch.dispose();
	}

}
