// Stand-in for the cloud back end's company service (not the real service), part of CloudStub.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the company service (paths of unnamed.ServerApi): companies, their employees with
 * roles (1001 owner, 1002 admin, 1003 employee), the company code shown as a QR code, and the
 * partnership letter box. Everything lives in memory; the signed-in account is the caller.
 */
public class CompanyEndpoints {
    public static final int OWNER = 1001;
    public static final int ADMIN = 1002;
    public static final int EMPLOYEE = 1003;

    /** One company. */
    public static class Company {
        public int id;
        public String companyName;
        public String companyCode;
    }

    /** One account's membership of a company. */
    public static class Employee {
        public int id;
        public int companyId;
        public String email;
        public String name;
        public String remark;
        public int roleId;
    }

    /** One letter in a company's letter box; status 0 open, 1 approved, 2 rejected. */
    public static class Letter {
        public int id;
        public int companyId;
        public String companyName;
        public String email;
        public int status;
    }

    public final Map<Integer, Company> companies = new ConcurrentHashMap<>();
    public final Map<Integer, Employee> employees = new ConcurrentHashMap<>();
    public final Map<Integer, Letter> letters = new ConcurrentHashMap<>();
    private int nextId = 1;

    CompanyEndpoints(CloudStub stub) {
        stub.route("GET", "employeeInfo/getEmployeeInfo", this::employeeInfo);
        stub.route("POST", "employeeInfo/addEmployee", this::addEmployee);
        stub.route("POST", "employeeInfo/getEmployeeList", this::employeeList);
        stub.route("POST", "employeeInfo/updateEmployeeById", this::updateEmployee);
        stub.route("DELETE", "employeeInfo/delEmployee", this::deleteEmployee);
        stub.route("GET", "companyInfo/getCompanyCode", this::companyCode);
        stub.route("POST", "letterBox/updateLetterBox", this::updateLetter);
    }

    /** Creates a company owned by the account (role 1001), as creating one in the app does. */
    public synchronized Company addCompany(String ownerEmail, String companyName) {
        Company company = new Company();
        company.id = nextId++;
        company.companyName = companyName;
        company.companyCode = "C" + (100000 + company.id);
        companies.put(company.id, company);
        join(company.id, ownerEmail, OWNER);
        return company;
    }

    public synchronized Employee join(int companyId, String email, int roleId) {
        Employee employee = new Employee();
        employee.id = nextId++;
        employee.companyId = companyId;
        employee.email = email;
        employee.roleId = roleId;
        employees.put(employee.id, employee);
        return employee;
    }

    public Employee employee(String email) {
        for (Employee employee : employees.values()) {
            if (employee.email.equalsIgnoreCase(email)) return employee;
        }
        return null;
    }

    /** The caller's membership; a caller in no company gets a 400. */
    private Employee member(CloudStub.Call call) {
        Employee me = employee(call.account());
        if (me == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "no_company");
        return me;
    }

    /** Only owners and admins manage employees. */
    private Employee manager(CloudStub.Call call) {
        Employee me = member(call);
        if (me.roleId == EMPLOYEE) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "no_permission");
        return me;
    }

    /** An employee of the caller's company, else a 400. */
    private Employee colleague(Employee me, int id) {
        Employee other = employees.get(id);
        if (other == null || other.companyId != me.companyId) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "employee_not_found");
        return other;
    }

    private Object employeeInfo(CloudStub.Call call) {
        String email = call.account();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("email", email);
        Employee me = employee(email);
        if (me != null) {
            Company company = companies.get(me.companyId);
            data.put("id", me.id);
            data.put("name", me.name);
            data.put("roleId", me.roleId);
            data.put("affiliationCompanyId", company.id);
            data.put("companyName", company.companyName);
        }
        return data;
    }

    /** 200011: not an e-mail address; 200012: the account already belongs to a company. */
    private synchronized Object addEmployee(CloudStub.Call call) {
        Employee me = manager(call);
        String email = call.need("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new CloudStub.Fail(200011, "invalid_email");
        if (employee(email) != null) throw new CloudStub.Fail(200012, "employee_exist");
        join(me.companyId, email, EMPLOYEE);
        return null;
    }

    /** Pages the caller's colleagues; queryData may name a roleId or an excludeRoleId. */
    private Object employeeList(CloudStub.Call call) {
        Employee me = member(call);
        int page = Math.max(1, call.num("page"));
        int size = Math.max(1, call.num("size"));
        JsonObject query = call.body.isJsonObject() && call.body.getAsJsonObject().get("queryData") instanceof JsonObject
                ? call.body.getAsJsonObject().getAsJsonObject("queryData") : new JsonObject();
        Integer roleId = intOrNull(query.get("roleId"));
        Integer exclude = intOrNull(query.get("excludeRoleId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        employees.values().stream()
                .filter(e -> e.companyId == me.companyId)
                .filter(e -> roleId == null || e.roleId == roleId)
                .filter(e -> exclude == null || e.roleId != exclude)
                .sorted((a, b) -> Integer.compare(a.id, b.id))
                .skip((long) (page - 1) * size).limit(size)
                .forEach(e -> rows.add(row(e)));
        return rows;
    }

    private static Integer intOrNull(JsonElement value) {
        return value == null || value.isJsonNull() ? null : value.getAsInt();
    }

    private static Map<String, Object> row(Employee e) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", e.id);
        row.put("name", e.name);
        row.put("email", e.email);
        row.put("remark", e.remark);
        row.put("roleId", e.roleId);
        return row;
    }

    /** Sets the remark and/or the role (1002 or 1003) of a colleague; the owner's role stays. */
    private synchronized Object updateEmployee(CloudStub.Call call) {
        Employee me = manager(call);
        Employee other = colleague(me, call.num("id"));
        String remark = call.str("remark");
        if (remark != null) other.remark = remark;
        String role = call.str("roleId");
        if (role != null) {
            int roleId = Integer.parseInt(role);
            if (other.roleId == OWNER || (roleId != ADMIN && roleId != EMPLOYEE)) {
                throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "no_permission");
            }
            other.roleId = roleId;
        }
        return null;
    }

    /** Removes a colleague; nobody removes the owner or themselves. */
    private synchronized Object deleteEmployee(CloudStub.Call call) {
        Employee me = manager(call);
        Employee other = colleague(me, call.num("empId"));
        if (other.roleId == OWNER || other.id == me.id) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "no_permission");
        employees.remove(other.id);
        return null;
    }

    /** The text of the company's QR code, as the app's scanner routes it. */
    private Object companyCode(CloudStub.Call call) {
        return "COMPANY_SCAN:" + companies.get(member(call).companyId).companyCode;
    }

    /** Letters are answered once: status 1 approves, 2 rejects. */
    private synchronized Object updateLetter(CloudStub.Call call) {
        Employee me = manager(call);
        Letter letter = letters.get(call.num("id"));
        if (letter == null || letter.companyId != me.companyId) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "letter_not_found");
        int status = call.num("status");
        if (status != 1 && status != 2) throw new CloudStub.Fail(CloudStub.PARAMETER_FORMAT_ERROR, "status");
        if (letter.status != 0) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "already_handled");
        letter.status = status;
        return null;
    }
}
