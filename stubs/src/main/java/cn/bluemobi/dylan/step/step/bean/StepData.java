// Stand-in for the step module's StepData: the steps counted on one day ("yyyy-MM-dd").
package cn.bluemobi.dylan.step.step.bean;

public class StepData {
    private String today;
    private String step;

    public StepData(String today, String step) {
        this.today = today;
        this.step = step;
    }

    public String getStep() {
        return step;
    }
}
