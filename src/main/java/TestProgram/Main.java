/*
 * Runs a small standalone main that tallies ten random draws into two counters and prints 0 and 1.
 * Beside it sit two reflection helpers that open up fields and methods that Java access checks
 * would otherwise block.
 */
package TestProgram;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Random;

import ugp.org.moburnables.blocks.BlockMoFire;

public class Main {
	
	static boolean enabled = false;
	static BlockMoFire fire = new BlockMoFire();

	/**
	 * Clears the FINAL bit in the Field object's own modifiers before writing. The null target
	 * means only static fields can be set.
	 */
	static void setFinalStatic(Field field, Object newValue) throws Exception {
		field.setAccessible(true);
	
		Field modifiersField = Field.class.getDeclaredField("modifiers");
		modifiersField.setAccessible(true);
		modifiersField.set(field, field.getModifiers() & ~Modifier.FINAL);
	
		field.set(null, newValue);
	}

	public static void main(String [] args) throws Exception {
		Random rand = new Random();
		int trueCount = 0, falseCount = 0;
		for(int i = 0; i < 10; i++) {
			if(rand.nextInt(2) <= 1) trueCount++;
			else falseCount++;
		}

		int i = 1;
		String text = "aaaaaaaaaaaaaaaaaaaaaaa/*agfsjgbajsbabdmn*/bbbbbbbbbbbbbbbbbbbb/*agfsjgbajsbabdmn*/ccccccccccccccccccc";
		
		for(int x = 0; x < 2; ++x) {
			System.out.println(x);
		}
	}
	
	/**
	 * Finds only methods declared on clazz itself, with exactly these parameter types; any failure
	 * prints a trace and returns null.
	 */
	public static Method AccsecPrivateMethod(Class clazz, String methodName, Class... methodArgsClass) {
		try {
			Method method = clazz.getDeclaredMethod(methodName, methodArgsClass);
			method.setAccessible(true);
			return method;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
	}
}
