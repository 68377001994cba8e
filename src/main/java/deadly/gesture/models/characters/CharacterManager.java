/*
 * Builds the CPU opponents for a run, with the fighters in random order except the last.
 * buildCpuList needs a Context and passes each fighter only that context's application context.
 */
package deadly.gesture.models.characters;

import android.content.Context;

import deadly.gesture.models.characters.concrete.Argoon;
import deadly.gesture.models.characters.concrete.Dantura;
import deadly.gesture.models.characters.concrete.GuanYu;
import deadly.gesture.models.characters.concrete.Joyce;
import deadly.gesture.models.characters.concrete.Julia;
import deadly.gesture.models.characters.concrete.Larry;
import deadly.gesture.models.characters.concrete.Maiha;
import deadly.gesture.models.characters.concrete.Martin;
import deadly.gesture.models.characters.concrete.Naomi;
import deadly.gesture.models.characters.concrete.Nikita;
import deadly.gesture.models.characters.concrete.Sars;
import deadly.gesture.models.characters.concrete.Scott;

import java.util.ArrayList;
import java.util.Collections;

public class CharacterManager {

	/**
	 * One CPU of each of the 12 fighters, in the order they are fought: the other 11 in a new
	 * shuffled order on every build, then Dantura, the final boss.
	 */
	public static ArrayList<Character> buildCpuList(Context context) {
		// Every fighter gets the application context, not the caller's, whatever kind of Context
		// was passed.
		context = context.getApplicationContext();
		ArrayList<Character> list = new ArrayList<Character>();
		list.add(new Argoon(false, context));
		list.add(new GuanYu(false, context));
		list.add(new Joyce(false, context));
		list.add(new Julia(false, context));
		list.add(new Larry(false, context));
		list.add(new Maiha(false, context));
		list.add(new Martin(false, context));
		list.add(new Naomi(false, context));
		list.add(new Nikita(false, context));
		list.add(new Sars(false, context));
		list.add(new Scott(false, context));
		// The shuffle runs before Dantura is added, so it never moves the boss from the last
		// place. The order of the other 11 differs on each call.
		Collections.shuffle(list);
		list.add(new Dantura(false, context));
		return list;
	}
}
