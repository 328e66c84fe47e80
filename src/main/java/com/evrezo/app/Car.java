/*
 * Models the player car in world units of 64 pixels. Each frame it moves forward by carSpeed,
 * steers by tilt on Android or by the arrow keys elsewhere, clamps x to the current theme's road,
 * and updates the collision rectangle. While CarWorld.collisionTimeSlow is still in the future, it
 * drifts back at a quarter speed and cannot steer.
 */
package com.evrezo.app;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class Car {

	PrefrencesLevel prefLevel;

	public float car_X, car_Y;

	public float car_HeightVert, car_Height;
	public float car_width;

	float deviceAccelaration;

	public Rectangle carRectObj;
	
	public Car() {

		// A 128-pixel-tall region gives 128 / 64 = 2 world units.
		car_Height = CarAssets.carRegion1.getRegionHeight() / 64.0f ;
		car_HeightVert = CarAssets.carRegion1.getRegionHeight() / 64.0f ;

		// A 96-pixel-wide region gives 1.5 units, then 1.5 / 1.5 = 1.0 for the width used.
		car_width = (CarAssets.carRegion1.getRegionWidth() / 64.0f) / 1.5f;
		// This centers the car on x 5.3125; a width of 1.0 gives car_X = 4.8125.
		car_X = (5.3125f) - (car_width / 2.0f);

		car_Y = 2.0f;

		prefLevel = new PrefrencesLevel();

		carRectObj = new Rectangle(car_X, car_Y, car_width, car_HeightVert);

	}

	public void update(float delta, float carSpeed) {

		if (CarWorld.collisionTimeSlow < System.currentTimeMillis()) {

			car_Y += carSpeed;
			if (Gdx.app.getType() == Application.ApplicationType.Android) {

				deviceAccelaration = Gdx.input.getAccelerometerX();
				
				if(deviceAccelaration < 2 || deviceAccelaration > -2 )
				car_X -= (deviceAccelaration * 2) * delta;

			} else {

				if (Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
					car_X -= 10 * delta;
				}

				if (Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
					car_X += 10 * delta;
				}
			}
			// keep the car within the road bounds of the current theme
			switch (CarWorld.currentTheme) {
			
			
			case 1:
				car_X = MathUtils.clamp(car_X, 1.65f, 8f);
				
				break;

			case 2:
				car_X = MathUtils.clamp(car_X, 1.7f, 7.8f);
				
				break;

			case 3:
				car_X = MathUtils.clamp(car_X, 2.6f, 7.2f);
				

				break;

			case 4:
				car_X = MathUtils.clamp(car_X, 2.8f, 7.1f);
				break;

			// Other themes get no clamp on x.
			default:

				break;
			}

			carRectObj.set(car_X, car_Y, car_width, car_HeightVert);
		} else {
			// The rectangle is set again in this branch so that collision checks follow the car as
			// it slides back.
			car_Y -= (carSpeed / 4);
			carRectObj.set(car_X, car_Y, car_width, car_HeightVert);

		}

	}

}
