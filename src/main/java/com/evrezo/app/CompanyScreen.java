/*
 * Shows the company image on a white background for just over two seconds, then replaces itself
 * with SplashScreen. The camera covers a fixed 680 by 1024 virtual screen centred on its middle,
 * so drawing at 0,0 fills it whatever the device size.
 */
package com.evrezo.app;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * First screen: the company image for a moment, then SplashScreen, which loads CarAssets.
 */
public class CompanyScreen implements Screen
{
	private Game gameCompanyObj;
	private OrthographicCamera camera;
	private SpriteBatch batch;
	private Texture texture;
	private TextureRegion region;
	int frustrumwidth = 680, frustrumheight = 1024;
	float stateTime;

	public CompanyScreen(Game gameCompanyObj)
	{
		this.gameCompanyObj = gameCompanyObj;
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		batch = new SpriteBatch();
		texture = new Texture(Gdx.files.internal("data/company.png"));
		// Takes the top-left 680 by 1024 pixels of the texture.
		region = new TextureRegion(texture, 0, 0, frustrumwidth, frustrumheight);
	}

	@Override
	public void render(float delta)
	{
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(region, 0, 0, frustrumwidth, frustrumheight);
		batch.end();
		stateTime += delta;
		if (stateTime > 2)
		{
			gameCompanyObj.setScreen(new SplashScreen(gameCompanyObj));
		}
	}

	@Override
	public void hide()
	{
		// Resources are freed in hide, which Game.setScreen calls on the outgoing screen, rather
		// than in dispose.
		batch.dispose();
		texture.dispose();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
