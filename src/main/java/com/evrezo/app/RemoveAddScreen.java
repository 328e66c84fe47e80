/*
 * Shows an offer screen with pay-now and later buttons, and swaps to a sound-on/sound-off dialog
 * while the static musicStateMain is false. render polls input and draws each frame, choosing the
 * pair of update and draw methods from that flag. Pay now sends a purchase request to the platform
 * ActionResolver, while later and the back key return to CarMainMenu. pause and resume keep the
 * stored music preference, the music track and musicStateMain in step, using
 * CarMainMenu.adViewBool to tell a purchase flow from a real pause.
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

public class RemoveAddScreen implements Screen 
{

	private OrthographicCamera camera;
	int frustrumwidth = 680;
	int frustrumheight = 1024;
	private SpriteBatch batch;
	private Game gameRemoveAdd;
	TextureRegion mainMenuBg;
	private Vector3 touchPoint;
	Rectangle payNowRectangle = new Rectangle();
	Rectangle payLaterRectangle = new Rectangle();
	PrefrencesLevel prefLevel = new PrefrencesLevel(); 
	/**
	 * Status value from the caller, passed unchanged to showInapp.
	 */
	int currentStatus;
	/**
	 * Static, so the value carries over between instances of this screen; pause() clears it to
	 * bring up the sound dialog.
	 */
	public static boolean musicStateMain = true;
	Rectangle soundOnBtnRect = new Rectangle();
	Rectangle soundOffBtnRect = new Rectangle();

	public RemoveAddScreen(Game menuGameObj,int carBuy)
	{
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth/2, frustrumheight/2, 0);
		gameRemoveAdd = menuGameObj;
		batch = new SpriteBatch();
		mainMenuBg = new TextureRegion(CarAssets.MainMenuTexture,0,0,682,1024);
		touchPoint = new Vector3();
		// Hit rectangles use the same positions as the draw calls, in the 680 by 1024 camera space
		// that touches are unprojected into.
		payNowRectangle.set(frustrumwidth /2 - CarAssets.payNowBtn.getRegionWidth() /2, 500, CarAssets.payNowBtn.getRegionWidth(), CarAssets.payNowBtn.getRegionHeight());
		payLaterRectangle.set(frustrumwidth/2 - CarAssets.laterRegion.getRegionWidth()/2, 300, CarAssets.laterRegion.getRegionWidth(), CarAssets.laterRegion.getRegionHeight());
		currentStatus = carBuy;
		soundOnBtnRect.set(frustrumwidth/2 - CarAssets.soundOn.getRegionWidth()*2, frustrumheight/2 - CarAssets.soundOn.getRegionHeight()*2, CarAssets.soundOn.getRegionWidth(), CarAssets.soundOn.getRegionHeight());
		soundOffBtnRect.set(frustrumwidth/2 +CarAssets.soundOff.getRegionWidth(), frustrumheight/2 - CarAssets.soundOff.getRegionHeight()*2, CarAssets.soundOff.getRegionWidth(), CarAssets.soundOff.getRegionHeight());
		if(Resolver.myActionResolver !=null)
		{
			// Banner ads show only while the stored Level11InApp flag is true, which is its
			// default.
			if(prefLevel.getLevelInApp())			
			{
				Resolver.myActionResolver.showBannerAds(true);
				Resolver.myActionResolver.adjustBannerPos(true);

			}
			else
			{
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}
	}

	@Override
	public void render(float delta)
	{
		if(musicStateMain)
		{
			updateRemoveAdd();
			drawRemoveAdd();
		}
		else
		{
			// This branch runs every frame while the dialog is up, so the music stays paused and
			// the stored music flag is rewritten and flushed each frame.
			CarAssets.music.pause();
			prefLevel.setMusic(false);
			updateRemoveAddFalse();
			drawRemoveAddFalse();
		}
	}

	// Dialog asking whether to turn the sound back on
	private void drawRemoveAddFalse()
	{
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		batch.draw(CarAssets.enableSoundText,frustrumwidth/2-CarAssets.enableSoundText.getRegionWidth()/2, frustrumheight/2 + CarAssets.enableSoundText.getRegionHeight()/2);
		batch.draw(CarAssets.soundOn,frustrumwidth/2 - CarAssets.soundOn.getRegionWidth()*2, frustrumheight/2 - CarAssets.soundOn.getRegionHeight()*2);
		batch.draw(CarAssets.soundOff, frustrumwidth/2 +CarAssets.soundOff.getRegionWidth(), frustrumheight/2 - CarAssets.soundOff.getRegionHeight()*2);
		batch.end();
	}

	private void updateRemoveAddFalse()
	{
		if(Gdx.input.isKeyPressed(Keys.BACK))
		{
			// CarMainMenu.time debounces the back key: a press handled at time t blocks handling
			// until t + 400 ms, so a held key acts once.
			if(CarMainMenu.time < System.currentTimeMillis()){
				CarMainMenu.time = System.currentTimeMillis()+400;
				musicStateMain = true;
				prefLevel.setMusic(true);
				CarAssets.music.play();
			}
		}	

		if(Gdx.input.justTouched())
		{
			// Converts the touch from screen pixels, y pointing down, into camera coordinates
			// before testing it against the rectangles.
			camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));

			if(soundOnBtnRect.contains(touchPoint.x,touchPoint.y)) 
			{
				prefLevel.setMusic(true);
				CarAssets.music.play();
				musicStateMain = true;
			}
			else if(soundOffBtnRect.contains(touchPoint.x,touchPoint.y))
			{
				// This button still sets musicStateMain, so either button closes the dialog and
				// returns to the offer screen; only the stored flag and the track differ.
				prefLevel.setMusic(false);
				CarAssets.music.pause();
				musicStateMain = true;
			}


		}	
	}

	private void drawRemoveAdd()
	{
		camera.update();
		Gdx.gl.glClearColor(1f, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.commonBg, 0, 0);
		batch.draw(CarAssets.payNowText, frustrumwidth/2 -CarAssets.payNowText.getRegionWidth()/2, 800);
		batch.draw(CarAssets.payNowBtn, frustrumwidth /2 - CarAssets.payNowBtn.getRegionWidth() /2, 500, CarAssets.payNowBtn.getRegionWidth(), CarAssets.payNowBtn.getRegionHeight()); 
		batch.draw(CarAssets.laterRegion, frustrumwidth/2 - CarAssets.laterRegion.getRegionWidth()/2, 300, CarAssets.laterRegion.getRegionWidth(), CarAssets.payNowBtn.getRegionHeight()/1.1f); 
		batch.end();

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
	public void pause()
	{
		// A pause while adViewBool is set comes after pay now, so the music state is left alone.
		if(!(CarMainMenu.adViewBool))
		{
			musicStateMain = false;
			prefLevel.setMusic(false);
			CarAssets.music.pause();
		}	
	}

	@Override
	public void resume()
	{
		// Clearing the flag here makes the next real pause mute the music again.
		if(CarMainMenu.adViewBool)
			CarMainMenu.adViewBool = false;
		// With music stored off, the dialog is drawn straight away; otherwise musicStateMain is
		// set so render shows the offer screen.
		if(!prefLevel.getMusic())
		{
			CarAssets.music.pause();
			drawRemoveAddFalse();
		}
		else
			musicStateMain = true;
	}


	private void updateRemoveAdd() 
	{
		if(Gdx.input.isKeyPressed(Keys.BACK))
		{
			if(CarMainMenu.time < System.currentTimeMillis())
			{
				CarMainMenu.time = System.currentTimeMillis()+400;
				gameRemoveAdd.setScreen(new CarMainMenu(gameRemoveAdd,false));
			}
		}

		if(Gdx.input.justTouched())
		{
			camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));

			if(payNowRectangle.contains(touchPoint.x,touchPoint.y))
			{
				// Set before showInapp so that a pause() during the purchase does not mute the
				// music.
				CarMainMenu.adViewBool = true;

				if(prefLevel.getMusic())
				{
					CarAssets.clickSound.play();
				}				
				if (Resolver.myActionResolver != null) 
				{
					Resolver.myActionResolver.flurry("RemoveAd payNow btn Clicked");
					Resolver.myActionResolver.showInapp(currentStatus);
				}



			}
			else if(payLaterRectangle.contains(touchPoint.x,touchPoint.y))
			{

				if(prefLevel.getMusic())
					CarAssets.clickSound.play();

                if (Resolver.myActionResolver != null) 
                {
                	Resolver.myActionResolver.flurry("RemoveAd Later btn Clicked");
                }
				gameRemoveAdd.setScreen(new CarMainMenu(gameRemoveAdd,false));
			}


		}	
	}

	@Override
	public void dispose() {
		batch.dispose();
	}
}
