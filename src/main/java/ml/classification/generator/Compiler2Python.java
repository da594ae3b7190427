package ml.classification.generator;

import java.math.BigInteger;
import java.util.List;
import java.util.stream.Collectors;

import ml.classification.dSL.Assign;
import ml.classification.dSL.Column;
import ml.classification.dSL.Constant;
import ml.classification.dSL.ML;
import ml.classification.dSL.Primitive;
import ml.classification.dSL.Statement;
import ml.classification.dSL.Strategy_choose;

/**
 * Compiles a program to a Python 3 script that uses pandas and scikit-learn. Settings go into the
 * dictionary settings, a variable x into v_x, and predict_score trains and scores with the settings.
 */
public class Compiler2Python {

	/** What every compiled script starts with. */
	public static final String HEADER = """
			import pandas as pd
			from sklearn.ensemble import RandomForestClassifier
			from sklearn.metrics import accuracy_score, precision_score, recall_score
			from sklearn.model_selection import KFold, cross_val_predict, train_test_split
			from sklearn.svm import SVC
			from sklearn.tree import DecisionTreeClassifier

			settings = {}
			algorithms = {"decision_tree": DecisionTreeClassifier, "random_forest": RandomForestClassifier, "svm": SVC}


			def predict_score():
				data, target = settings["data"], settings["target"]
				features = settings["use"] or [c for c in data.columns if c != target and c not in settings["unuse"]]
				x, y = data[features], data[target].astype(str)
				model = algorithms[settings["algorithm"]](random_state=0)
				strategy, value = settings["strategy"]
				if strategy == "split":
					x_train, x_test, y_train, y_test = train_test_split(x, y, train_size=value, random_state=0)
					y_pred = model.fit(x_train, y_train).predict(x_test)
				else:
					y_test, y_pred = y, cross_val_predict(model, x, y, cv=KFold(value, shuffle=True, random_state=0))
				metric = settings["metric"]
				if metric == "accuracy":
					return accuracy_score(y_test, y_pred)
				score = precision_score if metric == "precision" else recall_score
				return score(y_test, y_pred, average="macro", zero_division=0)


			""";

	public String compile(ML ml) {
		StringBuilder script = new StringBuilder(HEADER);
		for (Statement statement : ml.getStatements()) {
			Assign assign = statement.getAssign();
			if (assign == null) {
				primitive(script, statement.getPrimitive(), null);
			} else if (assign.getAssign_value().getExpr_prim() != null) {
				primitive(script, assign.getAssign_value().getExpr_prim(), variable(assign.getVarname()));
			} else {
				script.append(variable(assign.getVarname())).append(" = ").append(constant(assign.getAssign_value().getExpr_const())).append("\n");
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
			String score = variable == null ? "predict_score()" : variable;
			if (variable != null) {
				script.append(variable).append(" = predict_score()\n");
			}
			script.append("print(f\"{").append(score).append(":.2f}\")\n");
			return;
		}
		String argument = argument(primitive);
		if (variable != null) {
			script.append(variable).append(" = ").append(argument).append("\n");
			argument = variable;
		}
		if (primitive.getPrint() != null) {
			script.append("print(").append(argument).append(")\n");
		} else if (primitive.getRead() != null) {
			String separator = primitive.getRead().getSeparator();
			script.append("settings[\"data\"] = pd.read_csv(").append(argument).append(", sep=").append(PrettyPrinter.quote(separator == null ? "," : separator)).append(")\n");
		} else if (primitive.getAlgo_choose() != null) {
			script.append("settings[\"algorithm\"] = ").append(argument).append("\n");
		} else if (primitive.getStrategy_choose() != null) {
			script.append("settings[\"strategy\"] = (").append(PrettyPrinter.quote(primitive.getStrategy_choose().getStrategy())).append(", ").append(argument).append(")\n");
		} else if (primitive.getUse_metric() != null) {
			script.append("settings[\"metric\"] = ").append(argument).append("\n");
		} else {
			Column column = primitive.getColumn();
			script.append("settings[\"target\"], settings[\"use\"], settings[\"unuse\"] = ").append(argument).append(", ");
			script.append(list(column == null ? List.of() : column.getUse())).append(", ").append(list(column == null ? List.of() : column.getUnuse())).append("\n");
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
		return column == null || column.getPredict() == null ? "None" : constant(column.getPredict());
	}

	private String list(List<Constant> constants) {
		return constants.stream().map(this::constant).collect(Collectors.joining(", ", "[", "]"));
	}

	private String constant(Constant constant) {
		if (constant.getConstantInt() != null) {
			// Python reads no leading zeros in an integer.
			return new BigInteger(constant.getConstantInt()).toString();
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
}
