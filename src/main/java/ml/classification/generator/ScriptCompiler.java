package ml.classification.generator;

import java.util.List;

import ml.classification.dSL.Assign;
import ml.classification.dSL.Column;
import ml.classification.dSL.Constant;
import ml.classification.dSL.ML;
import ml.classification.dSL.Primitive;
import ml.classification.dSL.Statement;
import ml.classification.dSL.Strategy_choose;

/**
 * What Compiler2Python and Compiler2R share: the walk over the statements and the value each
 * primitive binds. A script is its header, then one or two lines a statement; a variable x of the
 * program is v_x in the script, and predict_score, defined in the header, trains and scores with
 * the settings.
 */
public abstract class ScriptCompiler {

	private final String header;

	protected ScriptCompiler(String header) {
		this.header = header;
	}

	public String compile(ML ml) {
		StringBuilder script = new StringBuilder(header);
		for (Statement statement : ml.getStatements()) {
			Assign assign = statement.getAssign();
			if (assign == null) {
				primitive(script, statement.getPrimitive(), null);
			} else if (assign.getAssign_value().getExpr_prim() != null) {
				primitive(script, assign.getAssign_value().getExpr_prim(), variable(assign.getVarname()));
			} else {
				script.append(assign(variable(assign.getVarname()), constant(assign.getAssign_value().getExpr_const())));
			}
		}
		return script.toString();
	}

	/**
	 * Writes a primitive; with a variable, the primitive's argument is bound to it first and used
	 * through it, and a predict binds its score.
	 */
	private void primitive(StringBuilder script, Primitive primitive, String variable) {
		if (primitive.getPredict() != null) {
			if (variable != null) {
				script.append(assign(variable, "predict_score()"));
			}
			script.append(printScore(variable == null ? "predict_score()" : variable));
			return;
		}
		String argument = argument(primitive);
		if (variable != null) {
			script.append(assign(variable, argument));
			argument = variable;
		}
		if (primitive.getPrint() != null) {
			script.append(print(argument));
		} else if (primitive.getRead() != null) {
			String separator = primitive.getRead().getSeparator();
			script.append(read(argument, PrettyPrinter.quote(separator == null ? "," : separator)));
		} else if (primitive.getAlgo_choose() != null) {
			script.append(setting("algorithm", argument));
		} else if (primitive.getStrategy_choose() != null) {
			script.append(strategy(PrettyPrinter.quote(primitive.getStrategy_choose().getStrategy()), argument));
		} else if (primitive.getUse_metric() != null) {
			script.append(setting("metric", argument));
		} else {
			Column column = primitive.getColumn();
			script.append(columns(argument, constants(column == null ? List.of() : column.getUse()),
					constants(column == null ? List.of() : column.getUnuse())));
		}
	}

	/** The value a primitive binds: what it prints, reads or sets. */
	private String argument(Primitive primitive) {
		if (primitive.getPrint() != null) {
			return constant(primitive.getPrint().getPrint());
		}
		if (primitive.getRead() != null) {
			return constant(primitive.getRead().getPath());
		}
		if (primitive.getAlgo_choose() != null) {
			return PrettyPrinter.quote(primitive.getAlgo_choose().getAlgorithm());
		}
		Strategy_choose strategy = primitive.getStrategy_choose();
		if (strategy != null) {
			return constant(strategy.getRatio() != null ? strategy.getRatio() : strategy.getNb());
		}
		if (primitive.getUse_metric() != null) {
			return PrettyPrinter.quote(primitive.getUse_metric().getMetric());
		}
		Column column = primitive.getColumn();
		return column == null || column.getPredict() == null ? none() : constant(column.getPredict());
	}

	private List<String> constants(List<Constant> constants) {
		return constants.stream().map(this::constant).toList();
	}

	private String constant(Constant constant) {
		if (constant.getConstantInt() != null) {
			return integer(constant.getConstantInt());
		}
		if (constant.getConstantDouble() != null) {
			return constant.getConstantDouble();
		}
		if (constant.getConstantString() != null) {
			return PrettyPrinter.quote(constant.getConstantString());
		}
		return variable(constant.getVarRef());
	}

	private String variable(String name) {
		return "v_" + name;
	}

	/** An integer literal, from its digits as written. */
	protected abstract String integer(String digits);

	/** The value of a columns statement with no target. */
	protected abstract String none();

	protected abstract String assign(String variable, String value);

	protected abstract String print(String value);

	/** Prints a score with two decimals. */
	protected abstract String printScore(String score);

	protected abstract String read(String path, String separator);

	protected abstract String setting(String name, String value);

	protected abstract String strategy(String kind, String value);

	protected abstract String columns(String target, List<String> use, List<String> unuse);
}
