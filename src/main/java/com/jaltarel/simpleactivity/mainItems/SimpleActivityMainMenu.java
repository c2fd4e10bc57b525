package com.jaltarel.simpleactivity.mainItems;

import com.jaltarel.simpleactivity.CenterMenuOfGame;

/**
 * Where a premium user's new game leads: the same menu as CenterMenuOfGame.
 */
public class SimpleActivityMainMenu extends CenterMenuOfGame {
}
