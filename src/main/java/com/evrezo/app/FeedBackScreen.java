/*
 * Draws the feedback dialog over the menu background, handling input before drawing each frame.
 * Touches are unprojected into the 680 by 1024 camera space and tested against three buttons at y
 * 600, 450 and 300, each centred horizontally and sized to its region. The two buttons that leave
 * the app set CarMainMenu.adViewBool before calling out through the resolver, and resume clears
 * it.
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

/**
 * Feedback dialog over the menu: love it opens the rate page, needs improvement the feedback mail,
 * later and BACK return to the menu.
 */
public class FeedBackScreen implements Screen
{

	private OrthographicCamera camera;
	int frustrumwidth = 680;
	int frustrumheight = 1024;
	private SpriteBatch batch;
	private Game gameFeedBack;
	private Vector3 touchPoint;
	Rectangle loveItRectangle = new Rectangle();
	Rectangle needImprovementRectangle = new Rectangle();
	Rectangle laterRectangle = new Rectangle();

	public FeedBackScreen(Game menuGameObj)
	{
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth/2, frustrumheight/2, 0);
		gameFeedBack = menuGameObj;
		batch = new SpriteBatch();
		touchPoint = new Vector3();
		// The rectangles are sized from the loaded regions, so CarAssets must be loaded before
		// this screen is built. Each x centres its button: a 200-wide region sits at 340 - 100 =
		// 240.
		loveItRectangle.set(frustrumwidth/2 - CarAssets.loveItRegion.getRegionWidth()/2, 600, CarAssets.loveItRegion.getRegionWidth(), CarAssets.loveItRegion.getRegionHeight());
		needImprovementRectangle.set(frustrumwidth/2 - CarAssets.needImprovementRegion.getRegionWidth()/2, 450, CarAssets.needImprovementRegion.getRegionWidth(), CarAssets.needImprovementRegion.getRegionHeight());
		laterRectangle.set(frustrumwidth/2 - CarAssets.laterRegion.getRegionWidth()/2, 300, CarAssets.laterRegion.getRegionWidth(), CarAssets.laterRegion.getRegionHeight());
	}

	@Override
	public void render(float delta)
	{
		updateFeedBack();
		drawFeedBack();
	}

	private void drawFeedBack()
	{
		camera.update();
		Gdx.gl.glClearColor(1f, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		// Each button is drawn at its rectangle's corner, so what is drawn and what is hit-tested
		// agree.
		batch.draw(CarAssets.MainMenuBG, 0, 0);
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		batch.draw(CarAssets.feedbackTextRegion, frustrumwidth/2 - CarAssets.feedbackTextRegion.getRegionWidth()/2, 800);
		batch.draw(CarAssets.loveItRegion, loveItRectangle.x, loveItRectangle.y);
		batch.draw(CarAssets.needImprovementRegion, needImprovementRectangle.x, needImprovementRectangle.y);
		batch.draw(CarAssets.laterRegion, laterRectangle.x, laterRectangle.y);
		batch.end();
	}

	private void updateFeedBack()
	{
		if(Gdx.input.isKeyPressed(Keys.BACK))
		{
			// CarMainMenu.time is a shared debounce, so BACK acts at most once per 400 ms and
			// holding the key does not bounce through screens.
			if(CarMainMenu.time < System.currentTimeMillis())
			{
				CarMainMenu.time = System.currentTimeMillis()+400;
				gameFeedBack.setScreen(new CarMainMenu(gameFeedBack,false));
			}
		}

		if(Gdx.input.justTouched())
		{
			// unproject turns window pixels, with y counted downward, into camera units, with y
			// counted upward, so the rectangles can be tested directly.
			camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));

			// The else-if chain lets only one button act per touch.
			if(loveItRectangle.contains(touchPoint.x,touchPoint.y))
			{
				// Set before leaving the app, so the pause it causes keeps the music on
				CarMainMenu.adViewBool = true;
				CarAssets.playSound(CarAssets.clickSound);
				// The resolver is null on the desktop; the click sound still plays there.
				if (Resolver.myActionResolver != null)
				{
					Resolver.myActionResolver.flurry("FeedBack loveit btn Clicked");
					Resolver.myActionResolver.openUriRate();
				}
			}
			else if(needImprovementRectangle.contains(touchPoint.x,touchPoint.y))
			{
				CarMainMenu.adViewBool = true;
				CarAssets.playSound(CarAssets.clickSound);
				if (Resolver.myActionResolver != null)
				{
					Resolver.myActionResolver.flurry("FeedBack improvement btn Clicked");
					Resolver.myActionResolver.sendFeedBack();
				}
			}
			else if(laterRectangle.contains(touchPoint.x,touchPoint.y))
			{
				CarAssets.playSound(CarAssets.clickSound);
				gameFeedBack.setScreen(new CarMainMenu(gameFeedBack,false));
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
	}

	@Override
	public void resume()
	{
		// Back from the rate page or the mail: the next pause mutes again
		CarMainMenu.adViewBool = false;
	}

	@Override
	public void dispose() {
		// Only the batch is owned here; the regions belong to CarAssets.
		batch.dispose();
	}
}
