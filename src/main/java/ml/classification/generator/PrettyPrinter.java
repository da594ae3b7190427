/*
 * Walks the statements in order and writes an assignment as its name, " = " and its expression,
 * and a primitive as its keyword and arguments. Constants keep the text the parser stored, and
 * strings are written again through quote. ScriptCompiler uses quote too, so every string literal
 * is spelled the same way in the printed program and in the scripts.
 */
package ml.classification.generator;

import java.util.List;
import java.util.stream.Collectors;

import ml.classification.dSL.Column;
import ml.classification.dSL.Constant;
import ml.classification.dSL.Expression;
import ml.classification.dSL.ML;
import ml.classification.dSL.Primitive;
import ml.classification.dSL.Statement;
import ml.classification.dSL.Strategy_choose;

import org.eclipse.xtext.util.Strings;

/**
 * Prints a program in its canonical text: one statement a line, one space between tokens, ", "
 * between column names, strings in double quotes with their escapes, numbers and names as written.
 */
public class PrettyPrinter {

	/**
	 * Each statement gets its own line ending in "\n", so an empty program prints "".
	 */
	public String prettyprint(ML ml) {
		StringBuilder text = new StringBuilder();
		for (Statement statement : ml.getStatements()) {
			if (statement.getAssign() != null) {
				text.append(statement.getAssign().getVarname()).append(" = ");
				text.append(expression(statement.getAssign().getAssign_value()));
			} else {
				text.append(primitive(statement.getPrimitive()));
			}
			text.append("\n");
		}
		return text.toString();
	}

	private String expression(Expression expression) {
		if (expression.getExpr_prim() != null) {
			return primitive(expression.getExpr_prim());
		}
		return constant(expression.getExpr_const());
	}

	private String primitive(Primitive primitive) {
		if (primitive.getPrint() != null) {
			return "print " + constant(primitive.getPrint().getPrint());
		}
		if (primitive.getAlgo_choose() != null) {
			return "algorithm " + primitive.getAlgo_choose().getAlgorithm();
		}
		if (primitive.getRead() != null) {
			String separator = primitive.getRead().getSeparator();
			// The separator is written only when the program gave one, so parsing the output again
			// leaves it null, as before.
			return "read " + constant(primitive.getRead().getPath()) + (separator == null ? "" : " separator " + quote(separator));
		}
		if (primitive.getStrategy_choose() != null) {
			Strategy_choose strategy = primitive.getStrategy_choose();
			// The ratio is written for split and nb for cross_validation, whichever one the parser
			// filled.
			return "strategy " + strategy.getStrategy() + " " + constant(strategy.getRatio() != null ? strategy.getRatio() : strategy.getNb());
		}
		if (primitive.getUse_metric() != null) {
			return "metric " + primitive.getUse_metric().getMetric();
		}
		if (primitive.getPredict() != null) {
			return "predict";
		}
		// A columns statement with none of its parts leaves no Column object behind.
		return column(primitive.getColumn());
	}

	private String column(Column column) {
		StringBuilder text = new StringBuilder("columns");
		if (column != null) {
			// Empty lists add nothing, so a full statement prints as columns use "a", "b" unuse
			// "c" predict "d", and column(null) prints just "columns".
			text.append(constants(" use ", column.getUse())).append(constants(" unuse ", column.getUnuse()));
			if (column.getPredict() != null) {
				text.append(" predict ").append(constant(column.getPredict()));
			}
		}
		return text.toString();
	}

	/**
	 * The keyword carries its own surrounding spaces, so the caller appends the result directly.
	 */
	private String constants(String keyword, List<Constant> constants) {
		if (constants.isEmpty()) {
			return "";
		}
		return keyword + constants.stream().map(this::constant).collect(Collectors.joining(", "));
	}

	/**
	 * Constants are checked as int, then double, then string, and anything else is a variable
	 * reference written by name.
	 */
	private String constant(Constant constant) {
		if (constant.getConstantInt() != null) {
			return constant.getConstantInt();
		}
		if (constant.getConstantDouble() != null) {
			return constant.getConstantDouble();
		}
		if (constant.getConstantString() != null) {
			return quote(constant.getConstantString());
		}
		return constant.getVarRef();
	}

	/**
	 * A string literal in double quotes, with backslash escapes; Python and R read it the same way.
	 */
	public static String quote(String value) {
		// Quotes and backslashes are escaped, so a"b is written as "a\"b".
		return "\"" + Strings.convertToJavaString(value, false) + "\"";
	}
}
